/*
 * Runs a block on behalf of a named source and counts every call per source. For sources with a
 * LockedCounter, admission is serialized through that counter's lock before the block runs.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public abstract class SourceThrottle {
    public static final ThrottleMap throttleState;

    public static Object runWithLimit(final String s, final kotlin.jvm.functions.Function0 block) {
        final ThrottleMap state = SourceThrottle.throttleState;
        final ConcurrentHashMap counters = (ConcurrentHashMap) state.counters;
        // Counters are created lazily, and putIfAbsent makes concurrent first callers for the same
        // key share one AtomicInteger.
        Object counter = counters.get(s);
        if (counter == null) {
            counter = new AtomicInteger();
            final Object existing = counters.putIfAbsent(s, counter);
            if (existing != null) {
                counter = existing;
            }
        }
        ((AtomicInteger) counter).incrementAndGet();
        final LockedCounter limiter = (LockedCounter) ((Map) state.limits).get(s);
        // Sources with no entry in the limits map run immediately, with no locking.
        if (limiter == null) {
            return block.invoke();
        }
        final boolean exclusive = limiter.flag;
        final ReentrantLock lock = limiter.lock;
        if (exclusive) {
            // Exclusive sources run the whole call while holding the lock.
            lock.lock();
            try {
                state.awaitTurn(limiter);
                return block.invoke();
            } finally {
                lock.unlock();
            }
        }
        // Non-exclusive sources hold the lock only while waiting their turn, so blocks from the
        // same source may overlap once admitted. The finally releases the lock even if awaitTurn
        // throws.
        lock.lock();
        try {
            state.awaitTurn(limiter);
        } finally {
            lock.unlock();
        }
        return block.invoke();
    }

    static {
        // Three sources are limited: two non-exclusive ones with distinct numeric settings, and
        // one exclusive one whose setting is zero.
        throttleState = new ThrottleMap(MapUtils.mapOf(new kotlin.Pair[] { new kotlin.Pair("igdb", new LockedCounter(260L, false)), new kotlin.Pair("steamgriddb", new LockedCounter(250L, false)), new kotlin.Pair("screenscraper", new LockedCounter(0L, true)) }));
    }
}
