package unnamed;

/**
 * Where home starts (home_start), stored by name.
 */
public enum Surface2 {
    BOARD
}
