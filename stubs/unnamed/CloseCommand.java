// Compile-time declaration of androidx.compose.ui.graphics.vector.PathNode.Close under the name the path
// parser (TypedHolder.parsePathData) gives it; the build renames it (src/main/mapping/CloseCommand.txt)
// and drops this declaration.
package unnamed;

public final class CloseCommand {
    public static final CloseCommand INSTANCE = null;

    private CloseCommand() {
    }
}
