// Compile-time declaration of the app's AppInfo (a home folder, HomeStateTypes.kt) under the name the
// library's colour lookup (LibraryColorPalette.resolveColor) gives it: its own colour, and its category
// read as viewMode (ViewMode being AppCategory). Bound by src/main/mapping/PlatformInfo.txt and dropped
// from the output.
package unnamed;

public final class PlatformInfo {
    public final Integer color;
    public final ViewMode viewMode;

    private PlatformInfo() {
        color = null;
        viewMode = null;
    }
}
