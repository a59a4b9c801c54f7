package eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One subscriber method: the method, the event type it takes and how it wants to be called.
 */
public final class Subscriber {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Identifies the method: declaring class, name and event type. */
    public final String methodString;

    public Subscriber(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
        this.methodString = method.getDeclaringClass().getName() + '#' + method.getName() + '(' + eventType.getName();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof Subscriber && methodString.equals(((Subscriber) other).methodString);
    }

    @Override
    public int hashCode() {
        return methodString.hashCode();
    }
}
