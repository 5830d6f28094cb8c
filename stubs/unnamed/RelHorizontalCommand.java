// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/RelHorizontalCommand.txt) and
// drops this declaration.
package unnamed;

public final class RelHorizontalCommand {
    public RelHorizontalCommand(float a0) {
    }
}
