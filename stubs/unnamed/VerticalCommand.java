// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.VerticalTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/VerticalCommand.txt) and
// drops this declaration.
package unnamed;

public final class VerticalCommand {
    public VerticalCommand(float a0) {
    }
}
