/*
 * Holds a view source, a task scheduler, a private lock, a pending list of work items starting
 * with 16 slots, and a running flag that starts false.
 */
package unnamed;

public final class WorkQueue {

    public final ViewObserver source;
    public final TaskScheduler scheduler;

    public final Object lock;
    public final ObjectVector pending;

    public boolean running;

    public WorkQueue(final ViewObserver source,
              final TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
        this.lock = new Object();
        this.pending = new ObjectVector(new WorkItem[16]);
    }

}
