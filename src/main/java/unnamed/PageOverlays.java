package unnamed;

/**
 * The composable that PageOverlayPainter recomposes (its restart block; the code calls it as dm6.y, a
 * name R8 merged into a holder of library statics, bound by src/main/mapping/dm6.txt): an amount, a
 * modifier, checked and enabled. Missing from the first commit, and so is any other call of it: what
 * it draws shows nowhere, so it composes nothing.
 */
public final class PageOverlays {
    private PageOverlays() {
    }

    public static void draw(float amount, androidx.compose.ui.Modifier modifier, boolean checked, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
