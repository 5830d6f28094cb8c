// Compile-time declaration of androidx.compose.ui.text.TextStyle (src/main/mapping/TextStyle2.txt);
// DEFAULT is TextStyle.Default. Dropped from the output.
package unnamed;

public abstract class TextStyle2 {
    public static TextStyle2 DEFAULT;
}
