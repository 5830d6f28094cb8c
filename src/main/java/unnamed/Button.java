package unnamed;

/**
 * A game's description as the detail screen shows it (GameDetailContent's Button.clean). Missing
 * from the first commit; written from that call: the first commit does not say what it cleans, so
 * only the surrounding white space is taken off.
 */
public final class Button {
    private Button() {
    }

    public static String clean(String description) {
        return description.trim();
    }
}
