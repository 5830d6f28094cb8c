package unnamed;

// SuspendingTask here is the owner of the suspending execute this frame re-enters (src/main/java/unnamed/alias/SuspendingTask.java).
import unnamed.alias.SuspendingTask;

public final class InvokeSuspendContinuation extends ChildScopeBase {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public InvokeSuspendContinuation(final SuspendingTask owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
