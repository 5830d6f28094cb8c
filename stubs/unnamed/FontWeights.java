// Compile-time declaration of androidx.compose.ui.text.font.FontWeight under the name the quick settings
// rows (SharedHelpers2) read its Medium, SemiBold and Normal by; renamed by src/main/mapping/FontWeights.txt.
package unnamed;

public abstract class FontWeights extends TextWeight {
    public static FontWeights medium;
    public static FontWeights semiBold;
    public static FontWeights normal;
}
