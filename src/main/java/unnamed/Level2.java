package unnamed;

/**
 * Volume level of the sound and music settings, stored by name.
 */
public enum Level2 {
    MEDIUM
}
