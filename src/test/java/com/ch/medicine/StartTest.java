/*
 * Drives StartActivity while its base URL points at a port where no server answers, so its first
 * request fails and the server-error dialog appears. startWithoutServer sets this up and waits for
 * the dialog; each test then checks the dialog, taps exit or taps retry. The port is kept in a
 * field so the retry test can start a BackendServer on the very port the app already targets.
 */
package com.ch.medicine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendData;
import backend.BackendServer;

import com.ch.medicine.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start with no server to reach: StartActivity's server-error dialog, its exit and its retry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private int port;

    private StartActivity startWithoutServer() throws Exception {
        // A port from freePort is used so that nothing answers the app's first request, which is
        // what makes StartActivity show its error dialog.
        port = AppDriver.freePort();
        AppDriver.pointAt("http://127.0.0.1:" + port + "/module/");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppDriver.waitUntil("the server-error dialog", () -> AppDriver.dialog() != null);
        return start;
    }

    @Test
    public void startWithoutServerShowsTheServerErrorDialog() throws Exception {
        startWithoutServer();
        String dialog = AppDriver.dialogText();
        assertTrue(dialog, dialog.contains("服务器连接失败") && dialog.contains("退出") && dialog.contains("重试"));
    }

    @Test
    public void exitClosesTheStartScreen() throws Exception {
        StartActivity start = startWithoutServer();
        AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "退出");
        assertTrue(start.isFinishing());
    }

    @Test
    public void retryGetsThroughOnceTheServerRuns() throws Exception {
        startWithoutServer();
        // The stand-in comes up on the port the app already uses; the app's client is not touched.
        BackendServer server = new BackendServer(BackendData.load());
        // Starting the server only after the dialog is up means the first attempt has already
        // failed, so a later request can only come from the retry.
        server.start(port);
        try {
            AppDriver.click(AppDriver.dialog().getWindow().getDecorView(), "重试");
            AppDriver.waitUntil("the agreement dialog", () -> AppDriver.dialogText().contains("用户协议"));
            // The recorded getConfigAll request shows that the retry asked the server again
            // instead of stopping at the failed attempt.
            assertNotNull(server.last("getConfigAll"));
        } finally {
            server.stop();
        }
    }
}
