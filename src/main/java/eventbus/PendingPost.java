/*
 * Pooled carrier that pairs an event with the subscription it is bound for, chained in EventQueue
 * through next. obtainPendingPost reuses a pooled instance when there is one and allocates
 * otherwise. invokeSubscriber takes out the event and subscription, returns the instance to the
 * pool, and then calls the subscriber method by reflection. The pool is one static list shared by
 * all threads, guarded by its own lock, and capped at MAX_POOL_SIZE.
 */
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

/**
 * An event waiting in an {@link EventQueue} for its subscription. Instances are pooled.
 */
public final class PendingPost {
    /**
     * Used as a stack: obtain removes the last element and release appends, so neither shifts the
     * list.
     */
    private static final List<PendingPost> POOL = new ArrayList<>();
    private static final int MAX_POOL_SIZE = 10000;

    public Object event;
    public Subscription subscription;
    public PendingPost next;

    private PendingPost(Object event, Subscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    public static PendingPost obtainPendingPost(Subscription subscription, Object event) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                // All three fields are overwritten, so nothing from the instance's previous use
                // carries over.
                PendingPost pendingPost = POOL.remove(size - 1);
                pendingPost.event = event;
                pendingPost.subscription = subscription;
                pendingPost.next = null;
                return pendingPost;
            }
        }
        // Allocated outside the lock; an empty pool only means a fresh object.
        return new PendingPost(event, subscription);
    }

    public static void releasePendingPost(PendingPost pendingPost) {
        // Clearing before pooling drops references to the event and subscriber, so pooled posts do
        // not keep them alive.
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
        synchronized (POOL) {
            // Once 10000 posts are pooled, further released posts are simply dropped and left to
            // garbage collection.
            if (POOL.size() < MAX_POOL_SIZE) {
                POOL.add(pendingPost);
            }
        }
    }

    /**
     * Returns the post to the pool and, if its subscription is still active, calls the subscriber
     * method with the event. A failure inside the subscriber is logged and posted on the bus as a
     * {@link SubscriberExceptionEvent}.
     */
    public static void invokeSubscriber(EventBus eventBus, PendingPost pendingPost) {
        Object event = pendingPost.event;
        Subscription subscription = pendingPost.subscription;
        // The fields are read into locals first because, once released, the instance can be handed
        // out again by another thread.
        releasePendingPost(pendingPost);
        // A subscription made inactive after the post was queued gets nothing.
        if (!subscription.active) {
            return;
        }
        try {
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A failure while handling a SubscriberExceptionEvent is only logged and not posted
            // again, which prevents an endless chain of exception events.
            if (event instanceof SubscriberExceptionEvent) {
                eventBus.getLogger().log(Level.SEVERE, "SubscriberExceptionEvent subscriber threw an exception", cause);
                return;
            }
            eventBus.getLogger().log(Level.SEVERE, "Could not dispatch event: " + event.getClass()
                    + " to subscribing class " + subscription.subscriber.getClass(), cause);
            eventBus.post(new SubscriberExceptionEvent(eventBus, cause, event, subscription.subscriber));
        } catch (IllegalAccessException e) {
            // An access failure on the subscriber method is rethrown as EventBusException, not
            // reported as an event.
            throw new EventBusException("Unexpected exception", e);
        }
    }
}
