// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the code gives
// a box's policy here; the build renames it (src/main/mapping/LayoutPolicy.txt) and drops this declaration.
package unnamed;

public interface LayoutPolicy {
}
