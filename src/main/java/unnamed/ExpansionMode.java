package unnamed;

/**
 * Portrait launcher mode setting (portrait_launcher_mode), stored by name.
 */
public enum ExpansionMode {
    AUTO
}
