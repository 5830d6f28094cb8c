// Stands for the controls panel's Compose references: Alignment.CenterHorizontally and the layout node's
// setters (ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier).
package unnamed;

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
}
