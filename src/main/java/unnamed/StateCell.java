/*
 * Exposes a volatile mutable state as a StateValue. getState returns whatever was last written to
 * it, or null before any write.
 */
package unnamed;

import unnamed.alias.StateSource;

public final class StateCell implements StateSource {
    public volatile MutableStateValue state;

    @Override
    public final StateValue getState() {
        return state;
    }
}
