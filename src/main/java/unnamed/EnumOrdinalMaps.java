package unnamed;

/**
 * Ordinal lookup tables used by switches over enums.
 */
public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$a92;

    static {
        // Each slot maps an enum ordinal to a case label starting at 1. Slots left at 0 match no
        // case, so those constants take the switch's default path.
        // The ItemKind and SettingsSection tables wait in src/unbuilt/java/unnamed/EnumOrdinalMaps.2.java.
        $SwitchMap$unnamed$a92 = new int[ModeKind.values().length];
    }
}
