/*
 * Replays a ButtonUi.drawKindIcon call with the arguments captured at construction. applyPair
 * takes the composer and an Integer, and sets the lowest bit in the stored changed flags. It then
 * redraws with the stored grid kind, size, color, modifier and default flags, and returns the unit
 * value e66.a.
 */
package unnamed;

public final class DelegatedComposable implements BiAction {
    public final int changedFlags;
    public final byte defaultFlags;
    public final Enum target;
    public final float size;
    public final long color;
    public final ChainableOp modifier;
    public final byte kind;

    // The direction constructor (kind 0, drawButtonIcon's restart block) waits in
    // DelegatedComposable.2.java.

    public DelegatedComposable(GridKind gridKind, float size, long color, ChainableOp modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.target = gridKind;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        // Narrowed to a byte, so only the low 8 bits of defaultFlags are kept.
        this.defaultFlags = (byte)defaultFlags;
    }

    @Override
    public final Object applyPair(Object object, Object object2) {
        e66 unit = e66.a;
        switch (this.kind) {
            // Kind 0 waits in DelegatedComposable.2.java.
            default: {
                GridKind gridKind = (GridKind)this.target;
                mt1 composer = (mt1)object;
                ((Integer)object2).getClass();
                // The lowest bit is set before ChangedBitsUtil.update produces the flags that
                // drawKindIcon receives; the Integer argument is only touched through getClass,
                // which throws on null.
                int n = ChangedBitsUtil.update(this.changedFlags | 1);
                ButtonUi.drawKindIcon(gridKind, this.size, this.color, this.modifier, composer, n, this.defaultFlags);
                return unit;
            }
        }
    }
}
