// Compose values that R8 merged under the name UiDefaults, as the code reads them: the layout
// node's property setters (androidx.compose.ui.node.ComposeUiNode's SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier), Alignment.CenterHorizontally,
// and the Row and Column alignments left to their defaults (Alignment.Top, Alignment.Start: the
// measure policies get them with changed bits 0, where an alignment given explicitly is marked
// static, 48, as MenuComposables' rows show), Composer.Empty and a Box alignment, handed on from
// the real Compose.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class UiDefaults {
    public static final NodeUpdater setMeasurePolicy = (NodeUpdater) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final NodeUpdater setLocals = (NodeUpdater) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final NodeUpdater setKeyHash = (NodeUpdater) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final NodeUpdater setModifier = (NodeUpdater) (Object) ComposeUiNode.Companion.getSetModifier();
    public static final VerticalAlignment rowAlignment = (VerticalAlignment) (Object) Alignment.Companion.getTop();
    public static final HorizontalAlignment columnAlignment = (HorizontalAlignment) (Object) Alignment.Companion.getStart();
    public static final HorizontalAlignment centerAlignment = (HorizontalAlignment) (Object) Alignment.Companion.getCenterHorizontally();
    /** The composer's "no value remembered yet" marker, read from Composer.Companion.getEmpty() (src/main/mapping/UiDefaults.txt). */
    public static EmptyMarker EMPTY;
    /** The continue panel's recent-list box alignment; the code does not show which, so Box's default, TopStart. */
    public static final Object boxAlignment = Alignment.Companion.getTopStart();

    /** The same setters under the names the library's game card reads them by. */
    public static final NodeSetter SetMeasurePolicy = (NodeSetter) (Object) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final NodeSetter SetLocalMap = (NodeSetter) (Object) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final NodeSetter SetCompositeKeyHash = (NodeSetter) (Object) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final NodeSetter SetModifier = (NodeSetter) (Object) ComposeUiNode.Companion.getSetModifier();
    /** The game card's box alignments: Alignment.Center, and TopStart for its check mark. */
    public static final BoxAlignment Center = (BoxAlignment) (Object) Alignment.Companion.getCenter();
    public static final BoxAlignment TopStart = (BoxAlignment) (Object) Alignment.Companion.getTopStart();
    /** The library panel's search bar alignment: Alignment.BottomCenter. */
    public static final BoxAlignment BottomCenter = (BoxAlignment) (Object) Alignment.Companion.getBottomCenter();

    /** The library screens' alignments (LibraryUiKt's navigationRail and collection grid): Alignment.Start, CenterVertically, CenterHorizontally, Top. */
    public static final HorizontalAlignment Start = (HorizontalAlignment) (Object) Alignment.Companion.getStart();
    public static final VerticalAlign CenterVertically = (VerticalAlign) (Object) Alignment.Companion.getCenterVertically();
    public static final HorizontalAlign CenterHorizontally = (HorizontalAlign) (Object) Alignment.Companion.getCenterHorizontally();
    public static final VerticalAlignment Top = (VerticalAlignment) (Object) Alignment.Companion.getTop();

    private UiDefaults() {
    }
}
