// Stands for androidx.compose.ui.node.ComposeUiNode.Constructor under the name the grid code reads.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static final NodeFactory CONSTRUCTOR = ComposeNodes.nodeConstructor;
}
