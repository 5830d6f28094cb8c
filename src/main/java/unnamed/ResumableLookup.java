/*
 * A continuation frame for SuspendFlowDispatcher: when resumed, it stores the result, sets the top
 * bit of label and calls dispatch again, passing itself.
 */
package unnamed;

public final class ResumableLookup extends ChildScopeBase {
    public final SuspendFlowDispatcher lookup;
    public Object result;
    public int label;

    public ResumableLookup(SuspendFlowDispatcher lookup, ValueChannel completion) {
        super(completion);
        this.lookup = lookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.lookup.dispatch(null, this);
    }
}
