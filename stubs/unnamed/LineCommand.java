// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.LineTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/LineCommand.txt) and
// drops this declaration.
package unnamed;

public final class LineCommand {
    public LineCommand(float a0, float a1) {
    }
}
