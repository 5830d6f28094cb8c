// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the setup row
// gives its column's policy (SwitchedComposeLambda kind 23); src/main/mapping/ColumnMeasurePolicy.txt
// renames it and drops this declaration.
package unnamed;

public interface ColumnMeasurePolicy {
}
