package unnamed;

/**
 * Ordinal lookup tables used by switches over enums.
 */
public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$a92;

    static {
        // Each slot maps an enum ordinal to a case label starting at 1. Slots left at 0 match no
        // case, so those constants take the switch's default path.
        // The ItemKind table waits in src/unbuilt/java/unnamed/EnumOrdinalMaps.2.java.
        int[] sectionOrdinals = new int[SettingsSection.values().length];
        // Each store is guarded on its own, so a missing SettingsSection constant only leaves its
        // own slot at 0.
        try {
            sectionOrdinals[SettingsSection.LIBRARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.SYSTEMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.CONTROLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.HOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.LOOK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.SOUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.SCREENS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.PERFORMANCE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sectionOrdinals[SettingsSection.ABOUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$a92 = new int[ModeKind.values().length];
    }
}
