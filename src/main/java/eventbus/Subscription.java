/*
 * Pairs one subscriber object with one subscriber method, for comparison and hashing. Two
 * subscriptions are equal only when they share the very same subscriber instance and equal
 * methods.
 */
package eventbus;

public final class Subscription {
    public final Object subscriber;
    public final Subscriber subscriberMethod;
    /**
     * Starts true. Volatile so that a change made on one thread is seen by poster threads.
     */
    public volatile boolean active;

    public Subscription(Object subscriber, Subscriber subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        active = true;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            // Reference identity, not equals, so distinct subscriber objects that compare equal
            // still give different subscriptions.
            return subscriber == otherSubscription.subscriber && subscriberMethod.equals(
                    otherSubscription.subscriberMethod);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // An identical subscriber gives the same hashCode, so equal subscriptions hash alike as
        // long as equal methods have equal methodString values.
        return subscriber.hashCode() + subscriberMethod.methodString.hashCode();
    }
}
