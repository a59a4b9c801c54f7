package app.lifecycle;

/**
 * Teardown hooks of a helper that lives as long as its screen. The screen hands it to
 * CacheTaskCleaner.clean when it is destroyed; each helper overrides the hooks it needs.
 */
public interface LifecycleCallback {

    default void onDestroy() {
    }

    default void detach() {
    }

    default void release() {
    }
}
