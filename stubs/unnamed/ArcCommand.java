// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.ArcTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/ArcCommand.txt) and
// drops this declaration.
package unnamed;

public final class ArcCommand {
    public ArcCommand(float a0, float a1, float a2, boolean a3, boolean a4, float a5, float a6) {
    }
}
