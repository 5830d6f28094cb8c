// Stands for androidx.compose.ui.node.ComposeUiNode.Constructor, the layout node factory the
// code passes to the composer's createNode.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static final Function0 FACTORY = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final NodeFactory nodeConstructor = (NodeFactory) FACTORY;
    public static final NodeConstructor CONSTRUCTOR = (NodeConstructor) FACTORY;
    public static final NodeConstructor nodeFactory = CONSTRUCTOR;
    public static final Function0 factory = FACTORY;

    // the layout node's constructor under MenuComposables' name.
    public static final Function0 Constructor = FACTORY;

    // the layout node's constructor under the accounts step's name (ModeRenderer).
    public static final Function0 NodeFactory = FACTORY;

    // ComposedModifierKt.materializeModifier under Icons' name.
    public static ChainableOp materialize(Composer composer, ChainableOp modifier) {
        return (ChainableOp) (Object) androidx.compose.ui.ComposedModifierKt.materializeModifier((androidx.compose.runtime.Composer) (Object) composer,
                (androidx.compose.ui.Modifier) (Object) modifier);
    }

    // the layout node's constructor under the step frame's content box's name.
    public static final Function0 constructor = FACTORY;

    // ComposeUiNode's companion under the controls panel's name (only its null check is made).
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
