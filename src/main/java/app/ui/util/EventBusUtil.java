/*
 * Wraps the default EventBus so that register and unregister first check isRegistered. A second
 * register of the same subscriber does nothing instead of failing, and unregister skips
 * subscribers that are not registered.
 */
package app.ui.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus, with registration made safe to repeat.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
