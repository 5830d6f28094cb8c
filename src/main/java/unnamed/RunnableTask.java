package unnamed;

import kotlin.Unit;

/**
 * A Task wrapper around a TaskOwner. The kind field selects the behavior:
 * kind 0 dispatches the owner's pending work; any other kind detaches
 * the owner's parent if present.
 */
public final class RunnableTask implements Task {
    public final byte kind;
    public final TaskOwner owner;

    public RunnableTask(TaskOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 0:
                PendingWork work = this.owner.pendingWork;
                work.getClass();
                this.owner.dispatch(work, this.owner.token);
                break;
            default:
                TaskOwner parent = this.owner.parent;
                if (parent != null) {
                    parent.detach();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
