package unnamed;

/**
 * The mode ActionRunner2's kind 4 puts in its right state (clearing the left one); its one line
 * shows only the type.
 */
public final class PrimaryMode {
    public static final PrimaryMode INSTANCE = new PrimaryMode();

    private PrimaryMode() {
    }
}
