/*
 * Poster that delivers events on the given Looper's thread. enqueue queues a PendingPost and sends
 * one message only when no message is already pending or running. handleMessage drains the queue,
 * and once maxMillisInOwnThread has elapsed it posts another message and returns, letting the
 * looper handle other work in between. handlerActive is the shared state that keeps it to one
 * outstanding message.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class EventBusHandler extends Handler implements Poster {
    public final EventBus eventBus;
    /**
     * Time slice in milliseconds. With 10, once a subscriber call brings the elapsed time to 10 ms
     * or more, the rest of the queue moves to a new message.
     */
    public final int maxMillisInOwnThread;
    public final EventQueue queue;
    /**
     * True while a message is queued or being handled. It is read and set under the lock in
     * enqueue.
     */
    public boolean handlerActive;

    public EventBusHandler(EventBus eventBus, Looper looper, int maxMillisInOwnThread) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillisInOwnThread = maxMillisInOwnThread;
        this.queue = new EventQueue();
    }

    @Override
    public void handleMessage(Message message) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();

            while (true) {
                // The first poll is unlocked. When it finds nothing, the repeat under the lock
                // pairs with enqueue, so no post is left behind once the flag is cleared.
                PendingPost pendingPost = queue.poll();
                if (pendingPost == null) {
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlerActive = false;
                            return;
                        }
                    }
                }

                PendingPost.invokeSubscriber(eventBus, pendingPost);
                // Checked only after each subscriber returns, so a single slow subscriber is never
                // cut short and the slice can overrun.
                long timeInMethod = SystemClock.uptimeMillis() - started;
                // Hand the rest of the queue to a new message once the time slice is used up.
                if (timeInMethod >= (long) maxMillisInOwnThread) {
                    if (!sendMessage(obtainMessage())) {
                        throw new EventBusException("Could not send handler message");
                    }

                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // Stays true after a reschedule, so enqueue won't send a second message. It resets to
            // false if a subscriber throws, so the next enqueue restarts delivery.
            handlerActive = rescheduled;
        }
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            if (!handlerActive) {
                handlerActive = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }
}
