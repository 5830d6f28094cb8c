// Compile-time declaration of the tree's ColorPalette (the theme's colours; ClamshellTheme is one)
// under the name the palette list (KeyImportScreen) gives it: title and subtitle are its text
// colours (textPrimary, textSecondary); the build renames it (src/main/mapping/ThemeColors.txt) and
// drops it.
package unnamed;

public abstract class ThemeColors {
    public long title;
    public long subtitle;
    public long textPrimary;

    public long textSecondary;
}
