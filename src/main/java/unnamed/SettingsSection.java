package unnamed;

/**
 * A settings section (missing from the first commit; written from its one user, the switch table in
 * EnumOrdinalMaps's static block, which names these nine constants and nothing else). The table maps
 * each constant through ordinal() on both sides, so the order here, the table's, changes nothing.
 */
public enum SettingsSection {
    LIBRARY,
    SYSTEMS,
    CONTROLS,
    HOME,
    LOOK,
    SOUND,
    SCREENS,
    PERFORMANCE,
    ABOUT
}
