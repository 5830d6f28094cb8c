// Compile-time declaration of androidx.compose.ui.text.font.FontWeight and the weight PanelLambda
// reads (strong: FontWeight.Bold), bound by src/main/mapping/TextWeight.txt; dropped from the output.
package unnamed;

public abstract class TextWeight {
    public static TextWeight strong;
}
