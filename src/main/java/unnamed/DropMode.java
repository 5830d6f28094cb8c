package unnamed;

/**
 * Sound set setting (sound_set), stored by name. The UI sounds' loader (MediaTask kind 13) picks
 * the set by ordinal: 0 drops, 1 wood, 2 glass (the raw resources ui_drops_*, ui_wood_*, ui_glass_*).
 */
public enum DropMode {
    DROPS,
    WOOD,
    GLASS
}
