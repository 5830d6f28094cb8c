// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under the name the library's rows
// read it by (only its null check is made).
package unnamed;

public final class UiNodeCompanion {
    private UiNodeCompanion() {
    }

    public static final Object INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
}
