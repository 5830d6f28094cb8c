/*
 * Saved locals and a resume label for one suspended call. invokeSuspend records the result, sets
 * the label's sign bit, and re-enters SuspendHelpers.run with this state.
 */
package unnamed;

public final class ContinuationState extends ChildScopeBase {
    public FlowHandle flow;
    public FlowScope scope;
    public Object result;
    public int label;

    public ContinuationState(nu completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.run(null, null, this);
    }
}
