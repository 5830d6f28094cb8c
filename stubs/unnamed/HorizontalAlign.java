// Compile-time declaration of androidx.compose.ui.Alignment.Horizontal under the name the library screens
// give it; the build renames it (src/main/mapping/HorizontalAlign.txt) and drops this declaration.
package unnamed;

public interface HorizontalAlign {
}
