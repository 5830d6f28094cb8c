package unnamed;

/** Colors derived for the provider's theme rows. */
public final class GeneralUtils {
    private GeneralUtils() {
    }

    /** Black or white, whichever contrasts more with the color (WCAG relative luminance). */
    public static long pickContrastColor(long color) {
        int argb = (int) (color >>> 32);
        double luminance = 0.2126 * linear((argb >> 16) & 0xFF) + 0.7152 * linear((argb >> 8) & 0xFF)
                + 0.0722 * linear(argb & 0xFF);
        // Contrast with white is 1.05 / (L + 0.05), with black (L + 0.05) / 0.05.
        return 1.05 / (luminance + 0.05) >= (luminance + 0.05) / 0.05 ? ColorUtils.WHITE : ColorUtils.BLACK;
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /**
     * The detail screen's padding off the window's edges (GameDetailContent's outer column): the
     * safe drawing insets (the first commit does not say which insets; bars and cutouts both).
     */
    public static ChainableOp insetPadding(Object modifier) {
        return (ChainableOp) (Object) androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeDrawingPadding((androidx.compose.ui.Modifier) modifier);
    }

    // the highlighted row's colours (MenuComposables.providePalette): its copy of the theme draws the
    // row's texts and marks in this colour of the accent, over the accent that menuAnchor fills the
    // row with. Missing from the first commit: the colour that contrasts with the accent
    // (ColorMath.onAccent, white or black).
    public static long resolveColor(long color) {
        return QuickSettingsParts.onAccent(color);
    }

    // the download badge's text over the accent (GameListRows.drawDownloadStatus): the colour that
    // contrasts with it, as resolveColor gives it.
    public static long contrastOn(long color) {
        return resolveColor(color);
    }
}
