/*
 * Scheduled cleanup for a connection pool. Each run scans all connections, counts those in use and
 * those idle, and picks one to evict. It evicts the connection that has been idle longest past
 * keep-alive, or the oldest idle one when more than five are idle. The return value is the delay
 * in nanoseconds before the next run, or -1 when nothing is left to watch.
 */
package unnamed;

import java.util.Iterator;

public final class PoolCleanupTask extends ScheduledTask {
    public final ConnectionPool pool;

    public PoolCleanupTask(ConnectionPool pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public final long runCleanup() {
        ConnectionPool connectionPool = this.pool;
        long nanoTime = System.nanoTime();
        // The +1 makes idleAt < evictIdleAt mean idle for at least keepAliveNanos.
        long evictIdleAt = (nanoTime - connectionPool.keepAliveNanos) + 1;
        PooledConnection toEvict = null;
        Iterator it = connectionPool.connections.iterator();
        PooledConnection expired = null;
        int inUseCount = 0;
        int idleCount = 0;
        PooledConnection oldest = null;
        long oldestIdleAt = Long.MAX_VALUE;
        while (it.hasNext()) {
            PooledConnection candidate = (PooledConnection) it.next();
            candidate.getClass();
            synchronized (candidate) {
                // A connection with any remaining call after leak pruning counts as in use and
                // can't be evicted.
                if (connectionPool.pruneLeakedConnections(candidate, nanoTime) > 0) {
                    inUseCount++;
                } else {
                    long idleAt = candidate.getIdleAtNanos();
                    if (idleAt < evictIdleAt) {
                        expired = candidate;
                        // Lowering the threshold each time means the loop ends holding the expired
                        // connection that went idle earliest.
                        evictIdleAt = idleAt;
                    }
                    idleCount++;
                    if (idleAt < oldestIdleAt) {
                        oldest = candidate;
                        oldestIdleAt = idleAt;
                    }
                }
            }
        }
        if (expired != null) {
            toEvict = expired;
        } else if (idleCount > 5) {
            evictIdleAt = oldestIdleAt;
            toEvict = oldest;
        } else {
            // -1 cannot match any idle time, so nothing is evicted.
            evictIdleAt = -1L;
        }
        if (toEvict != null) {
            synchronized (toEvict) {
                if (!toEvict.getCalls().isEmpty()) {
                    return 0L;
                }
                // Checked again under the lock: if the connection gained a call or its idle time
                // changed since the scan, nothing is evicted and 0 is returned.
                if (toEvict.getIdleAtNanos() != evictIdleAt) {
                    return 0L;
                }
                toEvict.markNoNewCalls();
                connectionPool.connections.remove(toEvict);
            }
            SocketUtils.closeQuietly(toEvict.socket());
            // With the pool now empty, queued cleanup work is cancelled and, if cancelAll reports
            // true, the queue is handed back to its runner.
            if (connectionPool.connections.isEmpty()) {
                CleanupQueue queue = connectionPool.routeDatabase;
                synchronized (queue.runner) {
                    if (queue.cancelAll()) {
                        queue.runner.reschedule(queue);
                    }
                }
            }
            return 0L;
        }
        if (oldest != null) {
            // Time until the oldest idle connection expires, e.g. keep-alive 300 s and idle for
            // 100 s gives 200 s.
            return (oldestIdleAt + connectionPool.keepAliveNanos) - nanoTime;
        }
        if (inUseCount > 0) {
            // All connections are busy, so the next check waits one full keep-alive period.
            return connectionPool.keepAliveNanos;
        }
        return -1L;
    }
}
