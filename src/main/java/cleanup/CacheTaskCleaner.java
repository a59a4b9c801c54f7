package cleanup;

import app.lifecycle.LifecycleCallback;

/**
 * Null-safe teardown of a screen's helpers: clean runs every hook of a LifecycleCallback.
 */
public class CacheTaskCleaner {

    private static LifecycleCallback listener;

    public static void clean(LifecycleCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDestroy();
        callback.detach();
        callback.release();
    }

    /**
     * Keeps one shared helper; the one it replaces is cleaned. setListener(null) cleans and drops it.
     */
    public static void setListener(LifecycleCallback callback) {
        LifecycleCallback old = listener;
        listener = callback;
        if (old != callback) {
            clean(old);
        }
    }
}
