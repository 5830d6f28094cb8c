// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/RelVerticalCommand.txt) and
// drops this declaration.
package unnamed;

public final class RelVerticalCommand {
    public RelVerticalCommand(float a0) {
    }
}
