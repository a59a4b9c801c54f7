// Stand-in for the ToastUtils library (not served here): only the members this app calls.
package com.hjq.toast;

import android.app.Application;

/**
 * Holds the application that toasts are made with. The app calls only init(); its toasts go
 * through ToastUtils2.
 */
public final class ToastUtils {

    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
