// Compile-time declaration of androidx.compose.ui.Alignment under the name the code gives an
// alignment here; the build renames it (src/main/mapping/ColorKey.txt) and drops this declaration.
package unnamed;

public interface ColorKey {
}
