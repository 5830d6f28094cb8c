// Compile-time declaration of androidx.compose.ui.Alignment.Horizontal under the name the code calls it by here; the build
// renames it (src/main/mapping/Alignment22.txt) and drops this declaration.
package unnamed;

public interface Alignment22 {
    // TaggedLambda's kind 13 places the label with it.
    int align(int size, int space, androidx.compose.ui.unit.LayoutDirection layoutDirection);
}
