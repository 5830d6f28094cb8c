// Compile-time declaration of androidx.compose.ui.graphics.Shape (compose-ui) under the name the code
// gives it (TileCropShape implements it), with the one member it overrides; the build renames it
// (src/main/mapping/ShapeFactory.txt), gives createOutline its real name and drops this declaration.
package unnamed;

public interface ShapeFactory {
    unnamed.alias.LauncherUiUtils createOutline(long size, jy layoutDirection, UnitConverter density);
}
