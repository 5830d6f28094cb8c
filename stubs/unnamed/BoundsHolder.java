// Compile-time declaration of androidx.compose.ui.graphics.Outline.Rectangle (compose-ui) under the
// name the code gives it (the outline TileCropShape builds from its crop rectangle; the first
// commit's copy of it waits in src/unbuilt); the build renames it (src/main/mapping/BoundsHolder.txt)
// and drops this declaration.
package unnamed;

public final class BoundsHolder extends unnamed.alias.LauncherUiUtils {
    public BoundsHolder(RectF2 rect) {
    }
}
