// Stands for androidx.compose.ui.node.ComposeUiNode.Constructor (the layout node's constructor that
// an inlined Layout emits) under the name the art picker reads it by.
package unnamed;

public final class NodeFactories {
    private NodeFactories() {
    }

    public static final VolumeSetter layoutNode = (VolumeSetter) (Object) androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    // ComposeUiNode's companion as the setup row reads it (SwitchedComposeLambda kind 23).
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    // the layout node's constructor under the setup's step switch's name
    public static final VolumeSetter LAYOUT_NODE = layoutNode;
}
