package unnamed;

/**
 * Appearance setting (appearance), stored by name.
 */
public enum ColorScheme4 {
    SYSTEM
}
