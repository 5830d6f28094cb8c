/*
 * Turns a two-argument callback into one call to ComposeUiUtils.DeviceSummary, forwarding the
 * eight stored values plus the composer taken from the first argument.
 */
package unnamed;

public final class PanelRenderer implements BiAction {
    public final bj2 textStyle;
    public final String text;
    public final fp1 visible;
    public final ChainableOp options;
    public final ButtonStyle scope;
    public final boolean state;
    public final boolean title;
    public final Boolean fullWidth;

    public PanelRenderer(bj2 textStyle, String str, fp1 function0, ChainableOp chainableOp, ButtonStyle buttonStyle, boolean z, boolean z2, Boolean bool, int i) {
        this.textStyle = textStyle;
        this.text = str;
        this.visible = function0;
        this.options = chainableOp;
        this.scope = buttonStyle;
        this.state = z;
        this.title = z2;
        this.fullWidth = bool;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object obj, Object obj2) {
        mt1 composer = (mt1) obj;
        ((Integer) obj2).getClass();
        // The second argument has to be an Integer because it is cast first, but its value is not
        // used: the changed bits always come from the constant 1572865.
        ComposeUiUtils.DeviceSummary(this.textStyle, this.text, this.visible, this.options, this.scope, this.state, this.title, this.fullWidth, composer, CursorUtil.changedBits(1572865));
        // Returns the shared unit value, so the rendering call is the only effect.
        return e66.a;
    }
}
