// Stand-in for the 7moor customer-service SDK entry (not served here): only the members this app
// calls. There is no 7moor chat service here, so opening customer service always falls back to
// the SDK's "no agent online, leave a message" path: the caller's openLiuYan() is called on the
// main thread.
package com.m7.imkfsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class KfHelp {
    /** Chat screen callbacks. */
    public interface ICallback {
        /** Open the app's leave-a-message screen. */
        void openLiuYan();
    }

    private static Context appContext;

    private KfHelp() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Opens customer service for the user (userId and userName as shown to the agent). */
    public static void openKeFu(Context context, String userId, String userName, ICallback callback) {
        Log.d("KfHelp", "customer service unavailable, leave a message: user=" + userId
                + (appContext == null ? " (not initialised)" : ""));
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::openLiuYan);
        }
    }
}
