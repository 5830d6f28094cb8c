// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/RelMoveCommand.txt) and
// drops this declaration.
package unnamed;

public final class RelMoveCommand {
    public RelMoveCommand(float a0, float a1) {
    }
}
