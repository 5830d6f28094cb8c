/*
 * Races connection attempts from a ConnectionPlanner, starting another attempt every 250 ms while
 * earlier ones are still pending. tryConnect takes the next plan and either returns its result at
 * once or records the plan in pendingConnects and schedules a FetchTask for it on a new clock
 * queue. connectAndAwait polls connectResults for finished attempts. The first attempt that ends
 * with no next plan and no throwable wins, and cancelPending then stops the rest and sends their
 * retry plans back to the planner.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectLoop implements ConnectionFinder {
    public final TaskQueueRunner clock;
    public final CopyOnWriteArrayList pendingConnects;
    public final LinkedBlockingDeque connectResults;
    public final ConnectionPlanner connector;
    /**
     * nanoTime deadline before which connectAndAwait waits on pending attempts instead of starting
     * another one.
     */
    public long nextConnectTime;

    public ConnectLoop(ConnectionPlanner connector, TaskQueueRunner clock) {
        this.connector = connector;
        this.clock = clock;
        this.nextConnectTime = Long.MIN_VALUE;
        this.pendingConnects = new CopyOnWriteArrayList<>();
        this.connectResults = new LinkedBlockingDeque<>();
    }

    /**
     * The iterator walks a snapshot of the list, and the list is cleared only after each plan in
     * it was canceled. Retries go to the back of deferredPlans, behind follow-up plans pushed to
     * the front by connectAndAwait.
     */
    public final void cancelPending() {
        CopyOnWriteArrayList pendingConnects = this.pendingConnects;
        Iterator iterator = pendingConnects.iterator();
        while (iterator.hasNext()) {
            ConnectionPlan plan = (ConnectionPlan)iterator.next();
            plan.cancel();
            ConnectionPlan retry = plan.retry();
            if (retry == null) {
                continue;
            }
            this.connector.deferredPlans.addLast(retry);
        }
        pendingConnects.clear();
    }

    /**
     * Returns a PlanResult only when the plan is ready at once or failed while planning. Returns
     * null when no plan remains or when the attempt was handed to a FetchTask, after which
     * connectAndAwait waits on connectResults.
     */
    public final PlanResult tryConnect() {
        ConnectionPlanner connector = this.connector;
        if (connector.hasMorePlans(null)) {
            ConnectionPlan result;
            try {
                result = connector.plan();
            } catch (Throwable th) {
                result = new FailedConnectionPlan(th);
            }
            if (result.isReady()) {
                return new PlanResult(result, null, 6);
            }
            if (result instanceof FailedConnectionPlan) {
                return ((FailedConnectionPlan)result).result;
            }
            this.pendingConnects.add(result);
            String str = LibraryInfo.CLIENT_NAME + " connect " + connector.address.url.redacted();
            this.clock.newQueue().schedule(new FetchTask(str, result, this), 0L);
        }
        return null;
    }

    @Override
    public final EstablishedConnection connectAndAwait() {
        try {
            IOException firstException = null;
            try {
                while (!this.pendingConnects.isEmpty() || connector.hasMorePlans(null)) {
                    if (connector.call.canceled) {
                        throw new IOException("Canceled");
                    }
                    SchedulerBackend backend = this.clock.backend;
                    long now = backend.nanoTime();
                    // Example: an attempt started at t = 0 sets the deadline to 250 ms, so a loop
                    // pass at t = 100 ms waits up to 150 ms for a result before another attempt
                    // may start.
                    long awaitTimeout = this.nextConnectTime - now;
                    PlanResult result;
                    if (!this.pendingConnects.isEmpty() && awaitTimeout > 0L) {
                        result = null;
                    } else {
                        result = tryConnect();
                        // Each start resets the wait to 250 ms, whether or not tryConnect launched
                        // anything.
                        awaitTimeout = 250000000L;
                        this.nextConnectTime = now + 250000000L;
                    }
                    if (result == null) {
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList pendingConnects = this.pendingConnects;
                        // A poll that times out, or having no pending attempts, leads back to the
                        // loop top, which rechecks cancellation and the deadline.
                        if (!pendingConnects.isEmpty()
                                && (result = (PlanResult)this.connectResults.poll(awaitTimeout, timeUnit)) != null) {
                            pendingConnects.remove(result.plan);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            continue;
                        }
                    }
                    if (result.nextPlan == null && result.throwable == null) {
                        cancelPending();
                        // A plan that is not yet ready finishes through connectRemaining, and that
                        // result is checked again for success.
                        if (!result.plan.isReady()) {
                            result = result.plan.connectRemaining();
                        }
                        if (result.nextPlan == null && result.throwable == null) {
                            return result.plan.handleSuccess();
                        }
                    }
                    Throwable throwable = result.throwable;
                    if (throwable != null) {
                        if (!(throwable instanceof IOException)) {
                            throw throwable;
                        }
                        // The first IOException is the one finally thrown; later ones are attached
                        // to it as suppressed exceptions.
                        if (firstException == null) {
                            firstException = (IOException)throwable;
                        } else {
                            ErrorSupport.addSuppressed(firstException, throwable);
                        }
                        if (throwable instanceof UnrecoverableIOException) {
                            break;
                        }
                    }
                    ConnectionPlan nextPlan = result.nextPlan;
                    if (nextPlan != null) {
                        // Follow-up plans go to the front, so the planner hands them out next.
                        connector.deferredPlans.addFirst(nextPlan);
                    }
                }
            } finally {
                // Runs on every exit, including a successful return, so no pending attempt
                // outlives the call.
                cancelPending();
            }
            throw firstException;
        } catch (Throwable undeclared) {
            // Checked throwables, including the rethrown non-IO ones, leave unchanged without a
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final ConnectionPlanner getConnector() {
        return this.connector;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
