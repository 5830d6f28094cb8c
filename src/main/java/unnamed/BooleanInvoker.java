/*
 * On each j call, casts the first argument to mt1 and passes the stored fields to
 * UiUtils.applyStyle, ignoring obj2 and returning e66.a.
 */
package unnamed;

public final class BooleanInvoker implements vp1 {
    public final ol3 $content;
    public final fp1 $modifier;
    public final boolean $tmp2_rcvr;
    public final int $$changed;

    public BooleanInvoker(ol3 content, fp1 modifier, boolean z, int changed) {
        this.$content = content;
        this.$modifier = modifier;
        this.$tmp2_rcvr = z;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        mt1 composer = (mt1) obj;
        // Bit 0 is forced on before dk3.B, so a stored 6 is passed as 7.
        int iUpdateChangedBits = dk3.B(this.$$changed | 1);
        UiUtils.applyStyle(this.$content, this.$modifier, this.$tmp2_rcvr, composer, iUpdateChangedBits);
        return e66.a;
    }
}
