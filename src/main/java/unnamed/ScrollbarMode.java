package unnamed;

/**
 * Dock mode setting (dock_mode), stored by name.
 */
public enum ScrollbarMode {
    AUTO_HIDE,
    ALWAYS,
    OFF
}
