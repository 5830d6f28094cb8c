// Compile-time declaration of the contrast ratio under the name the code calls it by here; the
// build points the calls at the tree's ColorContrast.contrastRatio, WCAG's contrast of two ARGB
// colours (src/main/mapping/LauncherUiUtils.txt). The class stays: the code also calls other
// members under this name.
package unnamed;

public final class LauncherUiUtils {
    private LauncherUiUtils() {
    }

    public static native double contrastRatio(int foreground, int background);

    // ClamshellTheme.onAccent: the content colour on the accent, ColorContrast.onColor
    public static native int getSecondaryTextColor(int color);
}
