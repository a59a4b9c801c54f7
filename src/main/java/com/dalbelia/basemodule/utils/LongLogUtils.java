package com.dalbelia.basemodule.utils;

import android.util.Log;

/**
 * Logcat output split into chunks, so long texts (JSON bodies) are not cut at logcat's line limit.
 * logNoop is for verbose traces and writes nothing.
 */
public class LongLogUtils {

    private static final String TAG = "LongLog";
    private static final int CHUNK = 3000;

    public static void logNoop(String message) {
    }

    public static void logInfo(String message) {
        log(Log.INFO, message);
    }

    public static void logError(String message) {
        log(Log.ERROR, message);
    }

    private static void log(int priority, String message) {
        if (message == null) {
            message = "null";
        }
        if (message.isEmpty()) {
            Log.println(priority, TAG, message);
            return;
        }
        for (int start = 0; start < message.length(); start += CHUNK) {
            Log.println(priority, TAG, message.substring(start, Math.min(message.length(), start + CHUNK)));
        }
    }
}
