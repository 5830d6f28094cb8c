/*
 * Suspend-state holder for SuspendingConfigLoader.reload. On resume it stores the value, sets the
 * sign bit of label and calls reload again, passing itself.
 */
package unnamed;

public final class ReloadContinuation extends ChildScopeBase {

    public final SuspendingConfigLoader owner;
    public Object result;
    public int label;

    public ReloadContinuation(SuspendingConfigLoader owner, ValueChannel block) {
        super(block);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reload(null, this);
    }
}
