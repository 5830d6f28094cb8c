// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/RelSmoothQuadCommand.txt) and
// drops this declaration.
package unnamed;

public final class RelSmoothQuadCommand {
    public RelSmoothQuadCommand(float a0, float a1) {
    }
}
