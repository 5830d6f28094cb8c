package unnamed;

/**
 * The owner a RunnableTask acts on (missing from the first commit): RunnableTask reads its pending
 * work, token and parent and asks it to dispatch the work or to detach. No line shows how it does
 * either.
 */
public abstract class TaskOwner {
    public PendingWork pendingWork;
    public Object token;
    public TaskOwner parent;

    public abstract void dispatch(PendingWork work, Object token);

    public abstract void detach();
}
