/*
 * Suspension frame for StateMachineBody: it keeps the value delivered on resumption, sets the sign
 * bit of state, and re-enters owner.resume with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ChildScopeBase {
    public Object input;
    public int state;
    public final StateMachineBody owner;

    public ContinuationWrapper(StateMachineBody body, Continuation continuation) {
        super(continuation);
        this.owner = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
