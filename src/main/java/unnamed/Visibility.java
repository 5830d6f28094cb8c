package unnamed;

/**
 * Console logo style setting (console_logo_style), stored by name.
 */
public enum Visibility {
    AUTO
}
