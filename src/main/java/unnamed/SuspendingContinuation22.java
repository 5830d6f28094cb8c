/*
 * Continuation frame for StateMachineBody.resume: invokeSuspend stores the result in input, sets
 * the high bit of label, and calls resume again with this frame.
 */
package unnamed;

public final class SuspendingContinuation22 extends ChildScopeBase {
    public Object input;
    public int label;
    public final StateMachineBody owner;

    public SuspendingContinuation22(StateMachineBody instance, ValueChannel cont) {
        super(cont);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
