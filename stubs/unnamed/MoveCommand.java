// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.MoveTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/MoveCommand.txt) and
// drops this declaration.
package unnamed;

public final class MoveCommand {
    public MoveCommand(float a0, float a1) {
    }
}
