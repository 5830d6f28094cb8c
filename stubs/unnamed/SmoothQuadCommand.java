// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/SmoothQuadCommand.txt) and
// drops this declaration.
package unnamed;

public final class SmoothQuadCommand {
    public SmoothQuadCommand(float a0, float a1) {
    }
}
