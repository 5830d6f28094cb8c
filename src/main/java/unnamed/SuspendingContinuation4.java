/*
 * Continuation for SuspendingOwner.run. invokeSuspend stores the result, sets state's sign bit
 * without touching its other bits, and calls run again with null and itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ChildScopeBase {
    public Object result;
    public int state;

    public final SuspendingOwner owner;

    public SuspendingContinuation4(SuspendingOwner owner, ValueChannel channel) {
        super(channel);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
