/*
 * Resumption state for SuspendUtils.suspendFor: invokeSuspend stores the resumed value, sets the
 * sign bit of state, and calls suspendFor again with itself.
 */
package unnamed;

public final class ContinuationWorker extends ChildScopeBase {
    public FloatValue flow;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendUtils.suspendFor(null, 0.0f, this);
    }

    public ContinuationWorker(ValueChannel valueChannel) {
        super(valueChannel);
    }
}
