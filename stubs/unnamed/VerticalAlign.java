// Compile-time declaration of androidx.compose.ui.Alignment.Vertical under the name the library screens
// give it; the build renames it (src/main/mapping/VerticalAlign.txt) and drops this declaration.
package unnamed;

public interface VerticalAlign {
}
