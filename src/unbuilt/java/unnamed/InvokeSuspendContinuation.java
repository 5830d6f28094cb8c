package unnamed;

public final class InvokeSuspendContinuation extends ChildScopeBase {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public InvokeSuspendContinuation(final SuspendingTask owner, final Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
