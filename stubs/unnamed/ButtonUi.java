// Compile-time declaration of the icon of a GridKind (missing from the first commit; written in
// PlayerCardParts.kt as cardIcon): DelegatedComposable's restart block hands drawKindIcon the kind,
// size, colour, modifier, composer and flags in the order PlayerCard hands IconView.render them.
// Bound by src/main/mapping/ButtonUi.txt.
package unnamed;

public final class ButtonUi {
    private ButtonUi() {
    }

    public static native void drawKindIcon(GridKind kind, float size, long color, ChainableOp modifier, mt1 composer, int changed, int defaults);
}
