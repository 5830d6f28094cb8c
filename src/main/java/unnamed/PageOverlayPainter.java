/*
 * Deferred call that, when invoked with a Composer2, forwards the stored amount, modifier, two
 * booleans and flags byte to dm6.y.
 */
package unnamed;

public final class PageOverlayPainter implements vp1 {
    public final float amount;
    public final ChainableOp modifier;
    public final boolean checked;
    public final boolean enabled;
    public final byte flags;

    public PageOverlayPainter(float amount, ChainableOp modifier, boolean checked, boolean enabled, int changed, int flags) {
        this.amount = amount;
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        // Narrowed to a byte, so only the low eight bits of flags are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        ((Integer) p2).getClass();
        // The changed flags passed on are computed from the constant 1, not from the incoming
        // Integer.
        int changedFlags = ChangedBitsUtil.flags(1);
        dm6.y(this.amount, this.modifier, this.checked, this.enabled, composer, changedFlags, this.flags);
        return e66.a;
    }
}
