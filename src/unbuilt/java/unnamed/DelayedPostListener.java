/*
 * Reacts to a change only while it is still its owner's current change: it marks the owner node's
 * target surface dirty and posts a ScheduleTask with the fixed delay to the surface scheduler's
 * handler. A missing node or handler drops the event.
 */
package unnamed;

import android.os.Handler;

public final class DelayedPostListener implements Listener {

    public final long delayMs;

    public DelayedPostListener(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public final void onEvent(Object event) {
        Change change = (Change) event;
        Owner owner = change.owner;
        if (change == owner.current) {
            Node node = owner.node;
            if (node != null) {
                Surface surface = (Surface) node.target;
                surface.dirty = true;
                Scheduler scheduler = surface.scheduler;
                Handler handler = scheduler.handler;
                if (handler != null) {
                    handler.post(new ScheduleTask(scheduler, this.delayMs));
                }
            }
        }
    }
}
