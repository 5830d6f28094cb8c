package unnamed;

/**
 * Sound set setting (sound_set), stored by name.
 */
public enum DropMode {
    DROPS
}
