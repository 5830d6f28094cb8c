// Stands for androidx.compose.ui.node.ComposeUiNode.Constructor under the name the grid code reads.
package unnamed;

public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static final NodeFactory CONSTRUCTOR = ComposeNodes.nodeConstructor;
    /** The same factory as the library's game card reads it. */
    public static final IndexedFactory Constructor = (IndexedFactory) (Object) ComposeNodes.FACTORY;
}
