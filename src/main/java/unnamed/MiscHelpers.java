package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import java.text.Normalizer;

// The built part of MiscHelpers: the app's statics over the home's entries (a sort's place in a
// folder, an entry's letter and section key) that compile, and, added, the Compose values the
// built code reads under this name. The library part and the app's members that read names the
// build lacks wait in src/unbuilt/java/unnamed/MiscHelpers.2.java.
public final class MiscHelpers {
    public final byte kind;

    public MiscHelpers(byte kind) {
        this.kind = kind;
    }

    public static boolean isAllowedIn(SortMode sm, AppCategory ac) {
        switch (sm.ordinal()) {
            case 6:
                return !(ac == AppCategory.ROMM || ac == AppCategory.ROMM_PLATFORM || ac == AppCategory.ALL_APPS || ac == AppCategory.ANDROID_GAMES || ac == AppCategory.PLATFORM);
            case 3:
            case 5:
                return !(ac == AppCategory.ROMM || ac == AppCategory.ROMM_PLATFORM);
            case 4:
                return !(ac == AppCategory.ROMM || ac == AppCategory.ROMM_PLATFORM || ac == AppCategory.ALL_APPS || ac == AppCategory.ANDROID_GAMES);
            case 0:
                return ac == null;
            case 1:
            case 2:
                return true;
            default:
                Logger.throwNoWhenBranchMatched();
                return false;
        }
    }

    public static String getIndexLetter(DataSource item) {
        item.getClass();
        String title = getTitle(item);
        Character ch = null;
        for (int i = 0; i < title.length(); i++) {
            char c = title.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                ch = Character.valueOf(c);
                break;
            }
        }
        if (ch != null) {
            String s = Normalizer.normalize(String.valueOf(ch), Normalizer.Form.NFD);
            s.getClass();
            if (s.length() == 0) {
                Errors.throwNoSuchElement("Char sequence is empty.");
                return null;
            }
            char upper = Character.toUpperCase(s.charAt(0));
            if ('A' <= upper && upper < '[') {
                return String.valueOf(upper);
            }
        }
        return "#";
    }

    public static String getSortKey(DataSource item, SortMode sm, Transformer getPlatformSortLabel) {
        item.getClass();
        sm.getClass();
        switch (sm.ordinal()) {
            case 6:
                if (item instanceof GameTile) {
                    GameEntry game = ((GameTile) item).game;
                    String invoke = (String) getPlatformSortLabel.transform(game.platform);
                    return invoke;
                } else if (item instanceof AppEntry) {
                    return "\u0000folders";
                } else {
                    if (item instanceof CellNode) {
                        return "\uFFFFapps";
                    } else {
                        Logger.throwNoWhenBranchMatched();
                        return null;
                    }
                }
            case 2:
                return getIndexLetter(item);
            default:
                return null;
        }
    }

    // --- added (declared nowhere in the first commit): the static values the Compose code reads
    // under this name: the composer's empty-slot marker (Composer.Empty), alignments of
    // androidx.compose.ui.Alignment and the layout node setters of
    // androidx.compose.ui.node.ComposeUiNode (measure policy, composition locals, key hash,
    // modifier). The values are the real library's. ---

    /** Composer.Empty: reads are bound to the real getter (src/main/mapping/MiscHelpers.txt). */
    public static SlotMarker EMPTY;

    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    /** Alignment.Start (ComposeScreenLambda kind 3: a column's children at the start edge). */
    public static final HorizontalAlignment START = (HorizontalAlignment) (Object) Alignment.Companion.getStart();
    /** Alignment.CenterEnd (ScreenLambdaDispatcher's scope helper: a panel at the end edge). */
    public static final Alignment CenterEnd = Alignment.Companion.getCenterEnd();
    public static final RowAlignment CENTER_VERTICALLY = (RowAlignment) (Object) Alignment.Companion.getCenterVertically();

    public static final Function2 SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    /** The same setters and alignment under the other names the code reads them by. */
    public static final NodeSetter SET_MEASURE_POLICY = (NodeSetter) SET_POLICY;
    public static final NodeSetter SET_KEY_HASH = (NodeSetter) SET_HASH;
    public static final NodeSetter setFirst = (NodeSetter) SET_POLICY;
    public static final NodeSetter setLocals = (NodeSetter) SET_LOCALS;
    public static final NodeSetter setKeyHash = (NodeSetter) SET_HASH;
    public static final NodeSetter setModifier = (NodeSetter) SET_MODIFIER;
    public static final Alignment centerAlignment = CENTER;

    /** The setters and alignments under MenuComposables' names. */
    public static final NodeSetter SetMeasurePolicy = (NodeSetter) SET_POLICY;
    public static final NodeSetter SetLocalMap = (NodeSetter) SET_LOCALS;
    public static final Function2 SetKeyHash = SET_HASH;
    public static final NodeSetter SetModifier = (NodeSetter) SET_MODIFIER;
    public static final Alignment22 Start = (Alignment22) (Object) Alignment.Companion.getStart();
    public static final ShapeStyle CenterVertically = (ShapeStyle) (Object) Alignment.Companion.getCenterVertically();
    public static final Object Top = Alignment.Companion.getTop();

    /** The key hash setter, the empty marker and alignments under KeyboardLayout's names. */
    public static final NodeSetter SetCompositeKeyHash = (NodeSetter) SET_HASH;
    /** Composer.Empty: reads are bound to the real getter (src/main/mapping/MiscHelpers.txt). */
    public static ComposerKey Empty;
    public static final VerticalAlignment VerticalTop = (VerticalAlignment) (Object) Alignment.Companion.getTop();
    public static final HorizontalAlignment HorizontalStart = (HorizontalAlignment) (Object) Alignment.Companion.getStart();
    public static final VerticalAlignment CENTER_ALIGNMENT = (VerticalAlignment) (Object) Alignment.Companion.getCenterVertically();

    /** The alignments and setters under the art picker's (CoverArtPicker) names. */
    public static final ContentAlignment center = (ContentAlignment) CENTER;
    public static final ContentAlignment topStart = (ContentAlignment) Alignment.Companion.getTopStart();
    // Alignment.TopEnd (the library card's kind label, GameListRows.drawItemCard).
    public static final ContentAlignment topEnd = (ContentAlignment) Alignment.Companion.getTopEnd();
    public static final HorizontalStart2 start = (HorizontalStart2) (Object) Alignment.Companion.getStart();
    public static final HorizontalStart2 centerHorizontally = (HorizontalStart2) (Object) Alignment.Companion.getCenterHorizontally();
    public static final RowAlignment centerVertically = CENTER_VERTICALLY;
    public static final NodeSetter setMeasurePolicy = (NodeSetter) SET_POLICY;
    public static final NodeSetter setCompositeHash = (NodeSetter) SET_HASH;

    /** The empty marker, setter and alignments under GameDetailContent's names (a column's and a
     * row's default alignments, an image's default alignment). */
    public static ComposerKey Variant16Alt;
    public static final NodeSetter setLocalMap = (NodeSetter) SET_LOCALS;
    public static final Alignment22 columnAlignment = (Alignment22) (Object) Alignment.Companion.getStart();
    public static final ShapeStyle rowAlignment = (ShapeStyle) (Object) Alignment.Companion.getTop();
    public static final Alignment imageAlignment = CENTER;

    // Alignment.Center under the setup's check mark's name (MenuComposables.checkIndicator).
    public static final Alignment Center = CENTER;

    // the setup's progress dots' row alignment (Icons.drawProgressDots).
    public static final VerticalAlignment top = (VerticalAlignment) (Object) Alignment.Companion.getTop();

    // SaveStateDialog: the layout node's setters under the dialog's names (modifier,
    // locals, measure policy, key hash) and ColumnScope.align's centre.
    public static final Function2 Variant13 = SET_MODIFIER;
    public static final Function2 Variant14 = SET_LOCALS;
    public static final Function2 Variant15Alt = SET_POLICY;
    public static final Function2 Variant16 = SET_HASH;
    public static final HorizontalAlignment HorizontalCenter = (HorizontalAlignment) (Object) Alignment.Companion.getCenterHorizontally();

    /** The onboarding steps' name of the composition locals' setter. */
    public static final NodeSetter SetCompositionLocalMap = (NodeSetter) SET_LOCALS;

    /** Alignment.TopStart under the home step's name. */
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    // The setup's step switch (ScreenContent4 kind 0): its box's alignment, the progress dots' place
    // and the composition locals' setter.
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final NodeSetter SET_LOCAL_MAP = (NodeSetter) SET_LOCALS;
    // The extras step's tiles (SetupScreens kind 1): their row's vertical alignment (Row's default,
    // Alignment.Top; the first commit gives none) and the node setters under its names.
    public static final Object RowVertical = Alignment.Companion.getTop();
    public static final NodeSetter SetPolicy = (NodeSetter) SET_POLICY;
    public static final NodeSetter SetLocals = (NodeSetter) SET_LOCALS;
    public static final Function2 SetHash = SET_HASH;

    // --- added: the first commit's getTitle, on the built entry types (a folder's name, a game's
    // title, an app cell's label); its own lines wait in MiscHelpers.2 (AppInfo.title and
    // CellNode.getMeta are not in the build) ---

    /** An entry's title: a folder's name, a game's title, an app's label. */
    public static String getTitle(DataSource item) {
        if (item instanceof AppEntry) {
            return ((AppEntry) item).info.name;
        } else if (item instanceof GameTile) {
            return ((GameTile) item).game.title;
        } else if (item instanceof CellNode) {
            return ((CellNode) item).label;
        }
        Logger.noBranch();
        return null;
    }

    // Alignment.TopCenter under the setup's message row's name (MenuComposables.dateRow).
    public static final Alignment TopCenter = Alignment.Companion.getTopCenter();

    // The now-playing card's names (PlayerCard): the composer's empty marker (mapping) and a column's
    // start alignment.
    public static Object EMPTY_SLOT;
    public static final Alignment.Horizontal START_ALIGN = Alignment.Companion.getStart();

    // Alignment.BottomEnd and BottomCenter: the library rows' download badge and its progress track
    // (GameListRows.drawDownloadStatus).
    public static final BoxAlign bottomEnd = (BoxAlign) (Object) Alignment.Companion.getBottomEnd();
    public static final BoxAlign bottomCenter = (BoxAlign) (Object) Alignment.Companion.getBottomCenter();
}
