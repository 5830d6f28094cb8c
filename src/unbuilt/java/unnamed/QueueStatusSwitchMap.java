/*
 * Maps QueueStatus ordinals to switch case numbers: ordinal 1 gives 1, ordinal 2 gives 2, and
 * every other ordinal stays 0.
 */
package unnamed;

public abstract class QueueStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$QueueStatus;

    static {
        int[] map = new int[QueueStatus.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QueueStatus = map;
    }
}
