package unnamed;

/**
 * The mode ActionRunner2's kind 5 puts in its right state (clearing the left one); its one line
 * shows only the type.
 */
public final class SecondaryMode {
    public static final SecondaryMode INSTANCE = new SecondaryMode();

    private SecondaryMode() {
    }
}
