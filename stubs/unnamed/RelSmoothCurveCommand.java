// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/RelSmoothCurveCommand.txt) and
// drops this declaration.
package unnamed;

public final class RelSmoothCurveCommand {
    public RelSmoothCurveCommand(float a0, float a1, float a2, float a3) {
    }
}
