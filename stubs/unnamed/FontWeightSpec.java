// Compile-time declaration of androidx.compose.ui.text.font.FontWeight under the name
// SwitchedComposeLambda's kind 7 reads its Bold by; the build renames it
// (src/main/mapping/FontWeightSpec.txt) and drops this declaration.
package unnamed;

public abstract class FontWeightSpec extends FontStyleSpec {
    public static FontWeightSpec BOLD;
}
