// Compile-time declaration of androidx.compose.ui.graphics.vector.ImageVector under the name the
// code gives an icon's vector (SwitchedComposeLambda kind 5, which IconViews.icon draws);
// src/main/mapping/IconVector.txt renames it and drops this declaration.
package unnamed;

public final class IconVector {
    private IconVector() {
    }
}
