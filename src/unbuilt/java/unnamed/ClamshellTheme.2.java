/*
 * Derives further theme colours from the stored background, surfaces, onBackground, accent and
 * dark flag. Long colour values are turned into ARGB ints for LauncherUiUtils, and the result is
 * turned back. The overlay and fallback colours pick plain values by the dark flag.
 */
package unnamed;

// The rest of ClamshellTheme: the colors it derives through LauncherUiUtils (not in the build)
// and ColorUtils.NEUTRAL (missing); the built part is src/main/java/unnamed/ClamshellTheme.java
// (with contrastText and onAccent).
public final class ClamshellTheme {
    public final long outline() {
        int backgroundVal = Coroutines.toArgb(background);
        int surfaceVal = Coroutines.toArgb(surface);
        int surfaceRaisedVal = Coroutines.toArgb(surfaceRaised);
        int surfaceHighVal = Coroutines.toArgb(surfaceHigh);
        boolean isDarkOutline = dark;
        return Coroutines.fromArgb(LauncherUiUtils.outlineColor(
                isDarkOutline,
                backgroundVal,
                surfaceVal,
                surfaceRaisedVal,
                surfaceHighVal

        ));
    }

    /**
     * Light themes get onBackground at 0.16 alpha; dark themes get NEUTRAL at 0.35.
     */
    public final long pressedOverlay() {
        long baseColor = onBackground;
        float alpha = 0.16f;
        if (dark) {
            baseColor = ColorUtils.NEUTRAL;
            alpha = 0.35f;
        }
        return ColorUtils.withAlpha(alpha, baseColor);
    }

    /**
     * Dark themes fall back to NEUTRAL, and light themes to the background.
     */
    public final long fallbackSurface() {
        long surfaceColor;
        if (dark) {
            surfaceColor = ColorUtils.NEUTRAL;
            return surfaceColor;
        }
        return background;
    }

    /**
     * The argument accent is composited over background, but the tint is then picked with the
     * theme's own accent field, not the argument.
     */
    public final long contrastFor(long accent) {
        long accentVal = accent;
        long bgVal = background;
        long fgVal = onBackground;
        boolean isDark = dark;
        return Coroutines.fromArgb(LauncherUiUtils.pickBackgroundTint(
                LauncherUiUtils.compositeColor(
                        Coroutines.toArgb(accentVal),
                        Coroutines.toArgb(bgVal)),
                Coroutines.toArgb(this.accent),
                Coroutines.toArgb(fgVal),
                isDark
        ));
    }

}
