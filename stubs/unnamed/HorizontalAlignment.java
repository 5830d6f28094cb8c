// Compile-time declaration of androidx.compose.ui.Alignment.Horizontal under the name the code
// calls it by; the build renames it (src/main/mapping/HorizontalAlignment.txt) and drops this declaration.
package unnamed;

public interface HorizontalAlignment {
}
