package app.rx.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import ppmppbbmm.zbbmppbzz_2;

public final class AndroidSchedulers {

    /**
     * The callable defers to MainHolder, so the main-thread Handler is created only when that
     * holder class is first used.
     */
    public static final zbbmppbzz_2 MAIN_THREAD =
            bmpzpzbbmz.zzzmpzz_2.bpmbpppm(new Callable<zbbmppbzz_2>() {
                @Override public zbbmppbzz_2 call() throws Exception {
                    return MainHolder.MAIN;
                }
            });

    public static final class MainHolder {
        /**
         * async is false, so these messages obey synchronization barriers.
         */
        public static final zbbmppbzz_2 MAIN = new HandlerScheduler(
                new Handler(Looper.getMainLooper()), false);
    }

    /** A {@link zbbmppbzz_2} which executes actions on the Android main thread. */
    public static zbbmppbzz_2 mainThread() {
        return bmpzpzbbmz.zzzmpzz_2.zbzbbbbb(MAIN_THREAD);
    }
}
