// Compile-time declaration of two calls the code makes under this name, bound by
// src/main/mapping/ButtonUi.txt: drawKindIcon is the icon of a GridKind (missing from the first
// commit; written in PlayerCardParts.kt as cardIcon): DelegatedComposable's restart block hands it
// the kind, size, colour, modifier, composer and flags in the order PlayerCard hands IconView.render
// them. pressable is a click and a long click on a game grid's card (GameGridContent remembers the
// two board actions and hands them on with true, as LibraryUiKt's grid cell does to
// CommonWidgets.combinedClickable): CollectionScreenParts.combinedClickable.
package unnamed;

public final class ButtonUi {
    private ButtonUi() {
    }

    public static native ChainableOp pressable(ChainableOp modifier, Action onClick, Action onLongClick, boolean enabled);

    public static native void drawKindIcon(GridKind kind, float size, long color, ChainableOp modifier, mt1 composer, int changed, int defaults);
}
