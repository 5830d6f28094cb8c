/*
 * Pool of connections held in a concurrent queue, with a five-minute keep-alive and a named
 * cleanup task on its own task queue. pruneLeakedConnections drops calls whose references have
 * been cleared, logs each one as a leak, and reports how many calls remain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public final long keepAliveNanos;
    public final TaskQueue cleanupQueue;
    public final CleanupTask cleanupTask;
    public final ConcurrentLinkedQueue connections;

    public ConnectionPool(TaskRunner taskRunner) {
        this.keepAliveNanos = TimeUnit.MINUTES.toNanos(5L);
        this.cleanupQueue = taskRunner.newQueue();
        String name = CommonHelpers.appendAndBuild(new StringBuilder(), HttpUtil.clientName, " ConnectionPool connection closer");
        this.cleanupTask = new CleanupTask(this, name);
        this.connections = new ConcurrentLinkedQueue<>();
    }

    /**
     * Returns the live call count. Entries are removed in place, so i advances only past live
     * references. When the last call turns out to be a leak, the idle time is set to now minus the
     * keep-alive and 0 is returned; for example, now 400_000_000_000 ns gives 100_000_000_000.
     */
    public final int pruneLeakedConnections(RealConnection connection, long now) {
        TimeZone utc = HttpUtil.UTC;
        ArrayList calls = connection.calls();
        int i = 0;

        while (i < calls.size()) {
            Reference reference = (Reference) calls.get(i);

            if (reference.get() != null) {
                i++;
                continue;
            }

            // Any cleared entry must be a CallReference, or the cast throws.
            CallReference callReference = (CallReference) reference;
            String message = "A connection to " + connection.route().address().url() + " was leaked. Did you forget to close a response body?";
            LogPlatform.INSTANCE.logCloseableLeak(callReference.callStackTrace(), message);
            calls.remove(i);

            if (calls.isEmpty()) {
                connection.setIdleAtNs(now - this.keepAliveNanos);
                return 0;
            }
        }
        return calls.size();
    }
}
