// Compile-time declaration of androidx.compose.ui.node.ComposeUiNode.Companion under the name the
// code null-checks it by (NodeDefaults.instance, R8's check of Compose's inlined Layout); the build
// renames it (src/main/mapping/NodeDefaults.txt) and drops this declaration.
package unnamed;

public final class NodeDefaults {
    public static final NodeDefaults instance = null;
}
