/*
 * RxJava Scheduler that runs work by posting Messages to an Android Handler, optionally marked
 * asynchronous. scheduleDirect posts one task. createWorker returns a HandlerWorker that tags its
 * messages with itself, so dispose removes them all in one call. Each task is wrapped in a
 * ScheduledRunnable that can be cancelled on its own and that hands throwables to
 * RxJavaPlugins.onError.
 */
package app.rx.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    /**
     * setAsynchronous needs API 22, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    @Override
    public io.reactivex.disposables.Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        // The onSchedule hook may wrap or replace the task before it is wrapped for cancellation.
        run = io.reactivex.plugins.RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        // The ScheduledRunnable becomes the message callback, so the Handler runs it directly and
        // dispose can remove it by identity.
        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }
        // The delay is truncated to whole milliseconds; for example, 500 microseconds becomes 0 ms
        // and runs on the next loop pass.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        return scheduled;
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile because dispose may be called from a thread other than the one scheduling.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message whose obj is this worker, which covers all tasks
            // scheduled through it.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @SuppressLint("NewApi")
        @Override
        public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");

            // After disposal nothing is posted, and an already-disposed handle is returned.
            if (disposed) {
                return io.reactivex.disposables.Disposables.disposed();
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, io.reactivex.plugins.RxJavaPlugins.onSchedule(run));

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                message.setAsynchronous(true);
            }
            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                // Only this task is removed here; other pending tasks of the worker were already
                // cleared by dispose.
                handler.removeCallbacks(scheduled);
                return io.reactivex.disposables.Disposables.disposed();
            }

            return scheduled;
        }
    }

    /**
     * Wraps the delegate so dispose removes exactly this runnable. Throwables are caught and
     * passed to io.reactivex.plugins.RxJavaPlugins.onError instead of reaching the Looper.
     */
    public static final class ScheduledRunnable implements Runnable, io.reactivex.disposables.Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public volatile boolean disposed; // Tracked solely for isDisposed().

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            // Removes the post if it is still pending; a run that has already started is not
            // interrupted.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                io.reactivex.plugins.RxJavaPlugins.onError(t);
            }
        }
    }
}
