// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.HorizontalTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/HorizontalCommand.txt) and
// drops this declaration.
package unnamed;

public final class HorizontalCommand {
    public HorizontalCommand(float a0) {
    }
}
