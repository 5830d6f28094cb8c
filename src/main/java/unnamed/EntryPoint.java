package unnamed;

/**
 * Where a scan or the art setup was started from.
 */
public enum EntryPoint {
    SCAN,
    SETUP,
    YOU
}
