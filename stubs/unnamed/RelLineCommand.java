// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/RelLineCommand.txt) and
// drops this declaration.
package unnamed;

public final class RelLineCommand {
    public RelLineCommand(float a0, float a1) {
    }
}
