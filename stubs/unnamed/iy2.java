// Compile-time declaration of androidx.compose.ui.layout.LayoutCoordinates under R8's name (the
// coordinates FunctionReferenceAdapter kinds 1, 3, 6 and 9 store, references recorded as
// "rootPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"). The build renames it
// (src/main/mapping/iy2.txt) and drops this declaration.
package unnamed;

public interface iy2 {
}
