package unnamed;

/**
 * Now-playing dim setting (now_playing_dim), stored by name.
 */
public enum DimMode {
    DIM
}
