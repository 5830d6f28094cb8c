// Compose's layout node factory (androidx.compose.ui.node.ComposeUiNode.Constructor) under the name
// the code reads it by here, handed on from the real Compose.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class Scope {
    public static final NodeConstructor nodeFactory = (NodeConstructor) (Object) ComposeUiNode.Companion.getConstructor();

    private Scope() {
    }

    /** ComposeUiNode's constructor under the onboarding steps' name. */
    public static final NodeFactory setNode = (NodeFactory) (Object) nodeFactory;
}
