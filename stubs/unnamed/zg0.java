package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stands for merged Compose statics under R8's name: c is ComposeUiNode.Companion. */
public final class zg0 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private zg0() {
    }
}
