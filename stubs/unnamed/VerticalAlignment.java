// Compile-time declaration of androidx.compose.ui.Alignment.Vertical under the name the code calls
// it by; the build renames it (src/main/mapping/VerticalAlignment.txt) and drops this declaration.
package unnamed;

public interface VerticalAlignment {
}
