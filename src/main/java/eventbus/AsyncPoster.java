/*
 * Event poster that queues PendingPosts and delivers them from a Runnable submitted to
 * Poster.EXECUTOR, starting a new run only when none is active. The executing flag is shared
 * between enqueue and run. It is set and finally cleared under the lock on this, so a post can't
 * land in the queue with no run to drain it.
 */
package eventbus;

import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;

/**
 * Drains its queue on a single task at a time on the shared Poster executor, calling subscribers one
 * after another.
 */
public final class AsyncPoster implements Runnable, Poster {

    public final EventQueue queue;
    public final EventBus eventBus;
    /**
     * True from the moment enqueue schedules a run until that run finds the queue empty under the
     * lock.
     */
    public volatile boolean executing;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        queue = new EventQueue();
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!executing) {
                executing = true;
                Poster.EXECUTOR.execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            try {
                while (true) {
                    // Waits up to 1000 ms for more posts, so a burst of events is handled by one
                    // run rather than by a new submission each time.
                    PendingPost pendingPost = queue.poll(1000);
                    if (pendingPost == null) {
                        // enqueue takes the same lock. A post added before this block is found by
                        // the second poll, and one added after executing is cleared starts a fresh
                        // run.
                        synchronized (this) {
                            // Check again, this time in synchronized
                            pendingPost = queue.poll();
                            if (pendingPost == null) {
                                executing = false;
                                return;
                            }
                        }
                    }
                    PendingPost.invokeSubscriber(eventBus, pendingPost);
                }
            } catch (InterruptedException e) {
                eventBus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // Also clears the flag on interrupt or on anything thrown by a subscriber, so the next
            // enqueue schedules a new run.
            executing = false;
        }
    }
}
