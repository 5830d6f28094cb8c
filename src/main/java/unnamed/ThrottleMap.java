package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The call counters of every source and the limiters of the throttled ones. A limiter's
 * shortValue is the least time in milliseconds between two calls, its counter the time of the
 * last one.
 */
public final class ThrottleMap {
    public final ConcurrentHashMap counters = new ConcurrentHashMap();
    public final Map limits;

    public ThrottleMap(Map limits) {
        this.limits = limits;
    }

    /** Waits, under the limiter's lock, until its spacing since the last call has passed. */
    public void awaitTurn(LockedCounter limiter) {
        long now = System.nanoTime() / 1000000L;
        long wait = limiter.counter + limiter.shortValue - now;
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            now = System.nanoTime() / 1000000L;
        }
        limiter.counter = now;
    }
}
