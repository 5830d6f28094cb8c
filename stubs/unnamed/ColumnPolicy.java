// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the code gives
// a Column's policy; the build renames it (src/main/mapping/ColumnPolicy.txt) and drops this declaration.
// It is a PainterHolder (the same MeasurePolicy under the art picker's name), as RememberHelper.remember's
// policy is kept under either name.
package unnamed;

public interface ColumnPolicy extends PainterHolder {
}
