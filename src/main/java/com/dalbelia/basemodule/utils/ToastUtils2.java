package com.dalbelia.basemodule.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalbelia.basemodule.BaseApplication;

/**
 * Short toasts from any thread, shown on the main thread with the application context.
 * Empty texts are not shown.
 */
public class ToastUtils2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        if (TextUtils.isEmpty(message) || BaseApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToastRes(int resId) {
        if (BaseApplication.getInstance() == null) {
            return;
        }
        showToast(BaseApplication.getInstance().getString(resId));
    }
}
