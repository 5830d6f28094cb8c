package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts active subscribers (missing from the first commit): CounterCleanupContinuation lowers the
 * count when a collection completes.
 */
public final class ActiveCounter {
    public final AtomicInteger activeCount = new AtomicInteger();
}
