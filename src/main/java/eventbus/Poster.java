package eventbus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes an event for one subscription and delivers it later, on the poster's own thread.
 */
public interface Poster {
    /** Threads for the background posters (the bus keeps its own executor to itself). */
    ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    void enqueue(Subscription subscription, Object event);
}
