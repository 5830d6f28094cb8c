// Compile-time declaration of androidx.compose.ui.unit.LayoutDirection (compose-ui) under R8's name
// (the layout direction a shape's createOutline takes, TileCropShape); the build renames it
// (src/main/mapping/jy.txt) and drops this declaration. Open for unnamed.LayoutDirection, the
// same type under the name BorderDrawModifier gives it.
package unnamed;

public class jy {
    jy() {
    }
}
