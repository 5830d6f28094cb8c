package unnamed;

/**
 * The composable ComposeAction restarts with its stored arguments. The first commit has no body for
 * it (only ComposeAction, its restart lambda, which nothing builds), so it draws nothing.
 */
public final class ArtBackgroundKt {
    private ArtBackgroundKt() {
    }

    public static void loadArtworkFromCache(String label, ArtStyle style, boolean enabled, int maxLines,
            boolean softWrap, mt1 composer, int changed, byte overflow) {
    }
}
