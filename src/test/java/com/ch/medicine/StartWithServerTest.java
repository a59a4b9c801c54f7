package com.ch.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartWithServerTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartGoesThroughAgreementConfigAndLoginToMain() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        AppDriver.waitUntil("the agreement dialog", () -> AppDriver.dialog() != null);
        System.out.println("agreement: " + AppDriver.dialogText());
        AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "同意");
        AppDriver.idleFor(1100);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        AppDriver.waitUntil("the privacy check", () -> server.last("getPrivacyAgreement") != null);
        AppDriver.idleFor(500);
        System.out.println("main: " + AppDriver.screen(main.get()));
        System.out.println("dialog: " + AppDriver.dialogText());
    }
}
