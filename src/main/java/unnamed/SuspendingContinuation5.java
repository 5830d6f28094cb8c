/*
 * Continuation frame for TransformingCollector.emit: invokeSuspend stores the result in input,
 * sets the high bit of label, and calls emit again with this frame.
 */
package unnamed;

public final class SuspendingContinuation5 extends ChildScopeBase {
    public final TransformingCollector owner;
    public Object input;
    public int label;

    public SuspendingContinuation5(TransformingCollector parent, ValueChannel cont) {
        super(cont);
        this.owner = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
