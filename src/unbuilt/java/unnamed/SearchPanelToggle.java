/*
 * Mode 0 keeps an sd shell in step with whether l00.D finds an hq4.a value for the panel; mode 1
 * reads that value and returns ps0.h.
 */
package unnamed;

public final class SearchPanelToggle implements fp1 {
    public final byte kind;
    public final cy0 panel;

    public SearchPanelToggle(cy0 panel, byte b) {
        this.kind = b;
        this.panel = panel;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        cy0 panel = this.panel;
        switch (kind) {
            case 0:
                e66 unit = e66.a;
                boolean is3d = ((eq4) l00.D(panel, hq4.a)) != null;
                sd shell = panel.E;
                // Without that value, an existing shell is detached through T0 and E is cleared.
                if (!is3d) {
                    if (shell != null) {
                        panel.T0(shell);
                    }
                    panel.E = null;
                } else if (shell == null) {
                    by0 contentColor = new by0(panel);
                    SearchPanelToggle drawBehind = new SearchPanelToggle(panel, (byte) 1);
                    fo3 fillBrush = panel.A;
                    boolean fillIsBrush = panel.B;
                    float alpha = panel.C;
                    r36 animations = iq4.a;
                    sd newShell = new sd(fillBrush, fillIsBrush, alpha, contentColor, drawBehind);
                    panel.S0(newShell);
                    panel.E = newShell;
                }
                return unit;
            default:
                eq4 configuration = (eq4) l00.D(panel, hq4.a);
                return ps0.h;
        }
    }
}
