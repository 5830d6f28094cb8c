// Compile-time declaration of androidx.compose.ui.text.TextStyle (src/main/mapping/TextStyle2.txt);
// DEFAULT is TextStyle.Default. Dropped from the output.
package unnamed;

public abstract class TextStyle2 implements TypographyStyle {
    public static TextStyle2 DEFAULT;

    // TextStyle.copy with R8's mask of the parameters left out (SetupTextStyles.copy).
    public static native TextStyle2 copy(TextStyle2 style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults);
}
