package com.ch.medicine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.ApiClient;
import backend.BackendData;
import backend.BackendServer;

import com.ch.medicine.ui.activity.MainActivity;
import com.ch.medicine.ui.activity.StartActivity;
import com.dalbelia.basemodule.mode.LoginBean;
import com.dalbelia.basemodule.utils.GsonUtils;
import com.dalbelia.basemodule.utils.UserCache;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app under Robolectric as a user would, against the backend stand-in. */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the backend stand-in and points the app's client at it. */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = new BackendServer(BackendData.load());
        server.start(0);
        pointAt(server.baseUrl());
        return server;
    }

    /** Points the app's client at a base URL on this machine (the privacy URL follows it). */
    public static void pointAt(String baseUrl) {
        ApiClient.baseUrl = baseUrl;
        ApiClient.privacyUrl = baseUrl.replace("/module/", "/medicineModule/api/getPrivacyAgreement/getPrivacyAgreement");
        ApiClient.instance = null;
    }

    /** A free loopback port, where nothing listens yet. */
    public static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets posted and delayed work run for the given time. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Starts the app from its start screen, accepts the agreement and returns MainActivity. */
    public static MainActivity startMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitUntil("the agreement dialog", () -> dialog() != null);
        click(dialog().getWindow().getDecorView(), "同意");
        MainActivity main = startNext(start, MainActivity.class);
        idleFor(500);
        return main;
    }

    /** Logs a user of the stand-in in by WeChat and stores it as the app's own login does. */
    public static JSONObject logInWeChatUser(BackendServer server, String openId, String name) throws Exception {
        JSONObject user = server.data.login(openId, name, "");
        UserCache.setCurrentUser(GsonUtils.parseObject(user.toString(), LoginBean.class));
        return user;
    }

    /** Logs a WeChat user in who is VIP at the stand-in, as a paid order leaves it. */
    public static JSONObject logInVipUser(BackendServer server) throws Exception {
        server.data.login("openid-vip", "王五", "").put("vip", true).put("vipEndDate", "2099-12-31");
        return logInWeChatUser(server, "openid-vip", "王五");
    }

    /** Turns the pay switch off in the config that the next start reads from the stand-in. */
    public static void switchPayOff(BackendServer server) throws Exception {
        server.data.records.getJSONObject("config").getJSONObject("info").getJSONObject("info").put("paySwitch", false);
    }

    /** Waits until the view tree shows the text. */
    public static void waitFor(View root, String text) {
        waitUntil(text, () -> {
            idleFor(100);
            return String.join(" | ", texts(root)).contains(text);
        });
    }

    public static void waitFor(Activity activity, String text) {
        waitFor(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the activity that the given one starts next, and starts it. */
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            idleFor(100);
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        if (!type.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The showing dialog on top, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees in a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String screen(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    public static String dialogText() {
        Dialog dialog = dialog();
        return dialog == null ? "" : String.join(" | ", texts(dialog.getWindow().getDecorView()));
    }

    /** Clicks the visible view in the tree whose text is the given one. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        // A label inside a clickable row or tab is clicked through the row, as a finger would.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        idleFor(1000); // list rows ignore a tap within 800 ms of the last one, by the clock
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
