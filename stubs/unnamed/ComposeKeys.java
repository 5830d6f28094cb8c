// Compose values that R8 merged under the name ComposeKeys, as the code reads them: the layout
// node's property setters (androidx.compose.ui.node.ComposeUiNode's SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) and Alignment.TopStart, handed on
// from the real Compose; and EMPTY, the composer's empty-slot marker (Composer.Empty), whose reads
// are bound to the real getter (src/main/mapping/ComposeKeys.txt).
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class ComposeKeys {
    public static final BackgroundLayerKey setMeasurePolicy = (BackgroundLayerKey) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final BackgroundLayerKey setLocalMap = (BackgroundLayerKey) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final BackgroundLayerKey setKeyHash = (BackgroundLayerKey) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final BackgroundLayerKey setCompositeKeyHash = setKeyHash;
    public static final BackgroundLayerKey setModifier = (BackgroundLayerKey) (Object) ComposeUiNode.Companion.getSetModifier();
    public static final ColorKey topStartAlignment = (ColorKey) (Object) Alignment.Companion.getTopStart();

    // the same setters and Alignment.Start under the keys import sheet's names
    public static final Object SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Object SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Object SET_COMPOUND_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Object ALIGN_START = Alignment.Companion.getStart();

    public static ComposeMarker EMPTY;

    private ComposeKeys() {
    }

    // the setup row's column (SwitchedComposeLambda kind 23): Alignment.Start and the
    // node setters under these names.
    public static final Object COLUMN_START = ALIGN_START;
    public static final Object SET_LOCAL_MAP = SET_LOCALS;
    public static final Object SET_COMPOSITE_KEY_HASH = SET_COMPOUND_KEY;

    // the game card (DeveloperNames' header, item card and menu buttons) reads the node setters, the
    // alignments and the composer's empty marker by these names (Empty: src/main/mapping/ComposeKeys.txt)
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final VerticalAlignment VerticalCenter = (VerticalAlignment) (Object) Alignment.Companion.getCenterVertically();
    public static final VerticalAlignment VerticalTop = (VerticalAlignment) (Object) Alignment.Companion.getTop();
    public static final HorizontalAlignment HorizontalStart = (HorizontalAlignment) (Object) Alignment.Companion.getStart();
    public static final HorizontalAlignment HorizontalCenter = (HorizontalAlignment) (Object) Alignment.Companion.getCenterHorizontally();
    // the app tile's column (SwitchedComposeLambda kind 16): Alignment.CenterHorizontally
    public static final HorizontalAlignment COLUMN_CENTER = HorizontalCenter;
    public static final Object Center = Alignment.Companion.getCenter();
    public static Object Empty;
}
