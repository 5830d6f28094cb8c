/*
 * Builds a static table indexed by SwitchKind ordinal: ordinals 1, 2, 0 and 3 map to labels 1, 2,
 * 3 and 4. Any further ordinals stay 0.
 */
package unnamed;

public abstract class LkSwitchMap {
    public static final int[] $SwitchMap$unnamed$lk6;

    // Maps SwitchKind ordinals to switch case labels.
    static {
        int[] map = new int[SwitchKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$lk6 = map;
    }
}
