/*
 * Builds, at class load, an array indexed by Event ordinal holding 1 for ON_START, 2 for ON_STOP,
 * 3 for ON_DESTROY and 0 for every other event. A NoSuchFieldError on any entry skips just that
 * entry.
 */
package unnamed;

// Maps lifecycle event ordinals to switch case indices.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$Event;

    static {
        int[] ordinals = new int[Event.values().length];
        try {
            ordinals[Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Event = ordinals;
    }
}
