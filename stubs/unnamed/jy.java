// Compile-time declaration of androidx.compose.ui.unit.LayoutDirection (compose-ui) under R8's name
// (the layout direction a shape's createOutline takes, TileCropShape); the build renames it
// (src/main/mapping/jy.txt) and drops this declaration.
package unnamed;

public final class jy {
    private jy() {
    }
}
