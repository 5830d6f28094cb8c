/*
 * Steps one lifecycle observer toward the registry's current state registry.i, downward when kind
 * is 0 and upward for any other kind. Each step dispatches one event through
 * MinTracker.accumulate. The argument is a map entry from observer to its MinTracker. The loop
 * ends when the tracker's minimum reaches registry.i, when registry.g is set, or when the observer
 * leaves registry.c's map. registry.h works as a stack: one state is pushed before each dispatch
 * and popped after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleSyncAction implements Transformer {
    public final byte kind;
    public final LifecycleOwner owner;
    public final LifecycleRegistry registry;

    public LifecycleSyncAction(LifecycleRegistry registry, LifecycleOwner context, byte kind) {
        this.kind = kind;
        this.registry = registry;
        this.owner = context;
    }

    @Override
    public final Object transform(Object argument) {
        byte input = this.kind;
        Unit result = Unit.INSTANCE;

        final LifecycleOwner owner = this.owner;
        final LifecycleRegistry registry = this.registry;

        switch (input) {
            case 0:
                Map.Entry entry = (Map.Entry) argument;
                entry.getClass();
                LifecycleObserver key = (LifecycleObserver) entry.getKey();
                MinTracker adapter = (MinTracker) entry.getValue();
                while (true) {
                    // The downward loop continues only while the tracker's state is above
                    // registry.i and registry.g is false. The loop has no other exit, so it
                    // depends on accumulate or the registry changing these values.
                    if (adapter.minimum.compareTo(registry.i) <= 0
                            || registry.g) {
                        return result;
                    }
                    DrawContext observers = registry.c;
                    observers.getClass();
                    key.getClass();
                    // Stops if the observer was removed during an earlier dispatch.
                    if (!((ObserverMap) observers.map).contains(key)) {
                        return result;
                    }

                    EventCompanion e = Event.Companion;
                    State targetState = adapter.minimum;
                    e.getClass();
                    targetState.getClass();
                    Event event2;
                    // Ordinal 2 gives ON_DESTROY, 3 gives ON_STOP and 4 gives ON_PAUSE; any other
                    // state has no downward event.
                    int ordinal = targetState.ordinal();
                    if (ordinal == 2) {
                        event2 = Event.ON_DESTROY;
                    } else if (ordinal == 3) {
                        event2 = Event.ON_STOP;
                    } else if (ordinal == 4) {
                        event2 = Event.ON_PAUSE;
                    } else {
                        event2 = null;
                    }

                    if (event2 == null) {
                        Errors.reportError(adapter.minimum, "no event down from ");
                        // This path returns null rather than Unit after reporting the state.
                        return null;
                    }

                    ArrayList outEvents = registry.h;
                    // Pushes the event's target state, not the current one, for the duration of
                    // the dispatch.
                    outEvents.add(event2.getTargetState());
                    adapter.accumulate(owner, event2);
                    ListAddUtils.removeLast(outEvents);
                }
            // Handles every kind except 0, moving the observer upward.
            default:
                Map.Entry entry2 = (Map.Entry) argument;
                entry2.getClass();
                LifecycleObserver key2 = (LifecycleObserver) entry2.getKey();
                MinTracker adapter2 = (MinTracker) entry2.getValue();
                while (true) {
                    // Continues only while the tracker's state is below registry.i and registry.g
                    // is false.
                    if (adapter2.minimum.compareTo(registry.i) >= 0
                            || registry.g) {
                        return result;
                    }
                    DrawContext observers = registry.c;
                    observers.getClass();
                    key2.getClass();
                    if (!((ObserverMap) observers.map).contains(key2)) {
                        return result;
                    }

                    // The upward direction pushes the current state rather than the target.
                    registry.h.add(adapter2.minimum);
                    EventCompanion e = Event.Companion;
                    State targetState = adapter2.minimum;
                    e.getClass();
                    targetState.getClass();
                    Event forwardEvent;
                    // Ordinal 1 gives ON_CREATE, 2 gives ON_START and 3 gives ON_RESUME; any other
                    // state reports an error and returns null.
                    int ordinal = targetState.ordinal();
                    if (ordinal == 1) {
                        forwardEvent = Event.ON_CREATE;
                    } else if (ordinal == 2) {
                        forwardEvent = Event.ON_START;
                    } else if (ordinal == 3) {
                        forwardEvent = Event.ON_RESUME;
                    } else {
                        forwardEvent = null;
                    }

                    if (forwardEvent == null) {
                        Errors.reportError(adapter2.minimum, "no event up from ");
                        return null;
                    }

                    adapter2.accumulate(owner, forwardEvent);
                    ListAddUtils.removeLast(registry.h);
                }
        }
    }
}
