// Compile-time declaration of androidx.compose.ui.unit.LayoutDirection (compose-ui) under the name
// BorderDrawModifier gives it (the direction it hands to a shape's createOutline, which takes it
// under R8's name jy); the build renames it (src/main/mapping/LayoutDirection.txt) and drops this
// declaration.
package unnamed;

public final class LayoutDirection extends jy {
    private LayoutDirection() {
    }
}
