// The layout node's constructor (androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor)
// under the name the keys import sheet reads it by, handed on from the real Compose.
package unnamed;

public final class NodeConstructors {
    private NodeConstructors() {
    }

    public static final kotlin.jvm.functions.Function0 LAYOUT = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    // the layout node's constructor under the setup row's name.
    public static final NodeConstructor LAYOUT_NODE = (NodeConstructor) (Object) LAYOUT;

    // the same constructor under Icons' name and type.
    public static final NodeConstructor constructor = (NodeConstructor) (Object) LAYOUT;
}
