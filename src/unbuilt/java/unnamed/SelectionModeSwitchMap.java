/*
 * Maps SelectionMode ordinals 0, 1 and 2 to switch case numbers 1, 2 and 3; any further ordinal
 * stays 0.
 */
package unnamed;

public abstract class SelectionModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SelectionMode;

    static {
        int[] map = new int[SelectionMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SelectionMode = map;
    }
}
