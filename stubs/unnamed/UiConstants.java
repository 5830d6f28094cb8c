// Compose values that R8 merged under the name UiConstants, as the quick settings tab (SharedHelpers2)
// reads them: the layout node's setters (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier), Alignment's Start, CenterVertically, Top, TopStart, and Composer.Empty.
// GridContent reads the setters as ModifierKeys (SET_*) and a Column's and a Row's alignment
// (COLUMN_ALIGNMENT, ROW_ALIGNMENT: the lines give no value, so a Column's and a Row's defaults, Start and Top).
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class UiConstants {
    public static final NodeSetter setMeasurePolicy = (NodeSetter) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final NodeSetter setLocals = (NodeSetter) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final NodeSetter setCompositeHash = (NodeSetter) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final NodeSetter setModifier = (NodeSetter) (Object) ComposeUiNode.Companion.getSetModifier();
    public static final HorizontalAlign start = (HorizontalAlign) (Object) Alignment.Companion.getStart();
    public static final VerticalAlign centerVertically = (VerticalAlign) (Object) Alignment.Companion.getCenterVertically();
    public static final VerticalAlign top = (VerticalAlign) (Object) Alignment.Companion.getTop();
    public static final Object topStart = Alignment.Companion.getTopStart();
    public static final ModifierKey SET_MEASURE_POLICY = (ModifierKey) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final ModifierKey SET_LOCALS = (ModifierKey) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final ModifierKey SET_COMPOSITE_KEY_HASH = (ModifierKey) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final ModifierKey SET_MODIFIER = (ModifierKey) (Object) ComposeUiNode.Companion.getSetModifier();
    public static final Object COLUMN_ALIGNMENT = Alignment.Companion.getStart();
    public static final ShapeStyle ROW_ALIGNMENT = (ShapeStyle) (Object) Alignment.Companion.getTop();
    /** The composer's Empty marker (src/main/mapping/UiConstants.txt). */
    public static EmptyMarker EMPTY;

    private UiConstants() {
    }
}
