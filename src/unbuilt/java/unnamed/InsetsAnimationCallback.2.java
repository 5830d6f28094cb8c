/*
 * Insets animation callback that calls finish on the given insets' impl while it is constructed.
 * It ignores onPrepare and forwards onStart to the base class. The no-argument constructor does
 * neither of the first two.
 */
package unnamed;

public class InsetsAnimationCallback extends InsetsAnimationCallbackBase {
    public InsetsAnimationCallback(ViewInsets insets) {
        super(insets);
        insets.impl.finish();
    }

    @Override
    public void onPrepare(ViewInsets insets) {}

    @Override
    public void onStart(int i, EdgeInsets qm) {
        super.onStart(i, qm);
    }

    public InsetsAnimationCallback() {}
}
