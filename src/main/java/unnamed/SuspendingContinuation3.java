package unnamed;

// SuspendingTask here is the owner of the suspending execute this frame re-enters (src/main/java/unnamed/alias/SuspendingTask.java).
import unnamed.alias.SuspendingTask;

public final class SuspendingContinuation3 extends ChildScopeBase {
    public Object value;
    public int stateFlags;
    public final SuspendingTask owner;

    public SuspendingContinuation3(SuspendingTask suspendingTask, ValueChannel valueChannel) {
        super(valueChannel);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // Sets the sign bit of `stateFlags` before re-entering `owner.execute` with this
        // continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
