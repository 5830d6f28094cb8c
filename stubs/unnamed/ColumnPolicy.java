// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the code gives
// a Column's policy; the build renames it (src/main/mapping/ColumnPolicy.txt) and drops this declaration.
package unnamed;

public interface ColumnPolicy {
}
