// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/RelCurveCommand.txt) and
// drops this declaration.
package unnamed;

public final class RelCurveCommand {
    public RelCurveCommand(float a0, float a1, float a2, float a3, float a4, float a5) {
    }
}
