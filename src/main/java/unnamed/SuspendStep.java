/*
 * Continuation frame for AppLauncher.awaitDelay. On resumption it stores the result, sets the sign
 * bit of labelBits, and re-enters awaitDelay with itself as the continuation, so that method can
 * tell this call from a first entry.
 */
package unnamed;

public final class SuspendStep extends ChildScopeBase {
    public ImageRequest state;
    public Object result;
    public int labelBits;
    public final AppLauncher owner;

    public SuspendStep(AppLauncher appLauncher, ChildScopeBase continuation) {
        super(continuation);
        this.owner = appLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(null, null, this);
    }
}
