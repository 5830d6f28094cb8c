// Compile-time declaration of androidx.compose.ui.Alignment.Horizontal where the art picker holds a
// column's horizontal alignment in a BoxAlignment local (MiscHelpers.start, centerHorizontally); the
// build renames it (src/main/mapping/HorizontalStart2.txt) and drops this declaration.
package unnamed;

public abstract class HorizontalStart2 extends BoxAlignment implements HorizontalAlign {
}
