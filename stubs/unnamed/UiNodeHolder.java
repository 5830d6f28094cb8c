// Stands for androidx.compose.ui.node.ComposeUiNode.Companion, which the code reads (and null
// checks) before it makes a layout node.
package unnamed;

public final class UiNodeHolder {
    private UiNodeHolder() {
    }

    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
