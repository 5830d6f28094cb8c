/*
 * Keeps one NavigatorEntry in a shared list in step with lifecycle events: it is added on
 * ON_START, or on every event when keepRegistered is set, and removed on ON_STOP.
 */
package unnamed;

import java.util.List;

public final class LifecycleListSync implements LifecycleObserver {
    public final boolean keepRegistered;
    public final List observers;
    public final NavigatorEntry observer;

    public LifecycleListSync(final NavigatorEntry observer, final List observers, final boolean keepRegistered) {
        this.keepRegistered = keepRegistered;
        this.observers = observers;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(final Lifecycle lifecycle, final Event ev) {
        final boolean keepRegistered = this.keepRegistered;
        final List observers = this.observers;
        final NavigatorEntry elem = this.observer;
        // This step runs before the ON_STOP check, so a stop event still ends with the entry
        // removed, and the contains checks prevent duplicates.
        if (keepRegistered && !observers.contains(elem)) {
            observers.add(elem);
        }
        if (ev == Event.ON_START && !observers.contains(elem)) {
            observers.add(elem);
        }
        if (ev == Event.ON_STOP) {
            observers.remove(elem);
        }
    }
}
