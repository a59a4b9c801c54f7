package login;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The login callbacks whose attempt is still open. A callback is added when created and removes
 * itself with removeCallback once its attempt is over. Entries are weak, so a callback that never
 * finishes does not keep its screen alive.
 */
public class LoginManager {

    private static final Set<Object> CALLBACKS = Collections.newSetFromMap(new WeakHashMap<>());

    static synchronized void addCallback(Object callback) {
        CALLBACKS.add(callback);
    }

    public static synchronized void removeCallback(Object callback) {
        CALLBACKS.remove(callback);
    }
}
