/*
 * Supplies the Android main-thread RxJava Scheduler: a HandlerScheduler on the main Looper. It is
 * passed once through RxAndroidPlugins' init hook, and mainThread() applies the
 * onMainThreadScheduler hook on each call.
 */
package app.rx.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {

    public static final Scheduler MAIN_THREAD =
            io.reactivex.android.plugins.RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override public Scheduler call() throws Exception {
                    return MainHolder.MAIN;
                }
            });

    /**
     * The holder class defers building the Handler until the init callable reads MAIN.
     */
    public static final class MainHolder {
        public static final Scheduler MAIN = new HandlerScheduler(
                new Handler(Looper.getMainLooper()), false);
    }

    /** A {@link Scheduler} which executes actions on the Android main thread. */
    public static Scheduler mainThread() {
        return io.reactivex.android.plugins.RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
    }
}
