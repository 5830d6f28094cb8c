// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the row
// policy (RowPolicies.rowPolicy) returns it by; the build renames it
// (src/main/mapping/ShapeResult.txt) and drops this declaration.
package unnamed;

public interface ShapeResult extends RowPolicy {
}
