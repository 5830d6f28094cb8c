// Stands for the controls panel's Compose references: Alignment.CenterHorizontally, the layout node's
// setters (ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier)
// and the composer's empty slot marker (Composer.Empty, ComposeSwitchLambda kinds 2 and 3).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeRefs {
    private ComposeRefs() {
    }

    public static final HorizontalAlign ALIGN_CENTER_HORIZONTALLY = (HorizontalAlign) (Object) Alignment.Companion.getCenterHorizontally();
    public static final Object SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
