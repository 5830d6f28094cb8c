package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stands for merged Compose statics under R8's name: c0 is ComposeUiNode.Constructor, the layout node factory. */
public final class az2 {
    public static final vo1 c0 = (vo1) (Object) ComposeUiNode.Companion.getConstructor();

    private az2() {
    }
}
