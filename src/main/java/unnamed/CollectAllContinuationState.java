/*
 * Suspension frame for UiUtils.collectAll, holding the values saved across a suspension, the
 * resumed result and a state word.
 */
package unnamed;

public final class CollectAllContinuationState extends ChildScopeBase {
    public Object first;
    public CoroutineContext2 source;
    public Object second;
    public Object result;
    public int state;

    public CollectAllContinuationState(ValueChannel value) {
        super(value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of state marks this frame as resumed before collectAll is re-entered
        // with it and null arguments.
        this.state |= Integer.MIN_VALUE;
        return UiUtils.collectAll(null, null, null, null, this);
    }
}
