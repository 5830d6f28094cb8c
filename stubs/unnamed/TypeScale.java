// Compile-time declaration of androidx.compose.material3.Typography under the name the palette list
// (KeyImportScreen) reads its text styles by: title is titleLarge, body bodyMedium, caption bodySmall
// (material3's names for them); the build renames it (src/main/mapping/TypeScale.txt) and drops it.
package unnamed;

public final class TypeScale {
    public TextStyle2 title;
    public TextStyle2 body;
    public TextStyle2 caption;

    /** The same styles under the palette import sheet's names: titleStyle, bodyStyle, detailStyle. */
    public TextStyle2 titleStyle;
    public TextStyle2 bodyStyle;
    public TextStyle2 detailStyle;

    // bodySmall under the setup row's name (SwitchedComposeLambda kind 23).
    public TextStyle2 captionStyle;

    // labelSmall under the data folder's finds card's name (SetupScreens kind 2).
    public TextStyle2 labelStyle;
}
