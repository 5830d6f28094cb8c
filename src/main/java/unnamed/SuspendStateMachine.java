/*
 * Continuation object that re-enters its owner's run each time it is resumed.
 */
package unnamed;

public final class SuspendStateMachine extends ChildScopeBase {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendStateMachine(SuspendOwner suspendOwner, ValueChannel value) {
        super(value);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, so run receives this object with result stored
        // and that bit set.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
