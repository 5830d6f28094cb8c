package unnamed;

/**
 * Where home starts (home_start), stored by name.
 */
public enum Surface2 {
    BOARD;

    /**
     * The home-start options in the order the settings screen's "Start on" choice lists them (its
     * entries); VariantSuspendLambda's kind 2 picks the chosen index from it.
     */
    public static final java.util.List<Surface2> all = java.util.Arrays.asList(values());
}
