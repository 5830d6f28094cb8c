// Compile-time declaration of androidx.compose.ui.Alignment.Vertical under the name the code calls it by here; the build
// renames it (src/main/mapping/ShapeStyle.txt) and drops this declaration.
package unnamed;

public interface ShapeStyle {
}
