/*
 * Runs StartActivity against a fresh BackendServer from BackendTest, which also turns the pay
 * switch on and clears any login before each test. The first test goes through the agreement
 * dialog into MainActivity and checks the config request, the privacy popup and the five tab
 * titles. The second test starts the app twice to check that an accepted agreement is not asked
 * for again.
 */
package com.ch.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start with the backend stand-in running: StartActivity -> agreement -> config -> MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartWithServerTest extends BackendTest {

    @Test
    public void firstStartGoesThroughAgreementAndConfigToMainWithItsTabs() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.waitUntil("the agreement dialog", () -> AppDriver.dialog() != null);
        assertTrue(AppDriver.dialogText().contains("用户协议"));
        AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "同意");
        MainActivity main = AppDriver.startNext(start, MainActivity.class);
        assertNotNull(server.last("getConfigAll"));
        // privacyPopup is set by MainActivity some time after it starts, so the test waits for it;
        // the popup exists but is not showing, because consent was already given on the start
        // screen.
        AppDriver.waitUntil("the privacy check", () -> main.privacyPopup != null);
        assertFalse("no second consent", main.privacyPopup.isShowing());
        String screen = AppDriver.screen(main);
        for (String tab : new String[] {"首页", "医案", "课程", "学习", "我的"}) {
            assertTrue(tab + " in " + screen, screen.contains(tab));
        }
    }

    @Test
    public void secondStartSkipsTheAcceptedAgreement() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.waitUntil("the agreement dialog", () -> AppDriver.dialog() != null);
        AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "同意");
        AppDriver.startNext(first, MainActivity.class);

        // Counting the requests before the second start lets the check below look at that start's
        // first request, not at one left over from the first run.
        int before = server.received.size();
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.startNext(second, MainActivity.class);
        // With the "/module/" prefix cut off, this shows that the second start goes straight to
        // the config endpoint, with no agreement step before it.
        assertEquals("api/configAll/getConfigAll", server.received.get(before).path.substring("/module/".length()));
        // No dialog is open on the second start: the agreement accepted in the first run is
        // remembered.
        assertNull(AppDriver.dialog());
    }
}
