// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the code gives
// a Row's policy; the build renames it (src/main/mapping/RowPolicy.txt) and drops this declaration.
package unnamed;

public interface RowPolicy {
}
