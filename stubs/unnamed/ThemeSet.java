// Compile-time declaration of androidx.compose.ui.Alignment under the name the image and size code
// gives a child's alignment (AsyncImages's default CenterStart, PainterElement's and ChangeSizeSpec's
// alignment); the build renames it (src/main/mapping/ThemeSet.txt) and drops this declaration.
package unnamed;

public interface ThemeSet {
}
