package unnamed;

/** A text shown with a fixed key (LongKeyComposable renders it). */
public final class KeyedText {
    private KeyedText() {
    }

    /** The first commit has no body for it (only LongKeyComposable's call), so it draws nothing. */
    public static void render(String text, long key, Composer composer, int changed) {
    }
}
