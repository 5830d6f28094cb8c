/*
 * Records the value it is resumed with and re-enters repository.execute, passing itself as the
 * final argument.
 */
package unnamed;

public final class RetryStateMachine extends ChildScopeBase {
    public Session session;
    public Object result;
    public int flags;
    public final StateMachine repository;
    public String[] names;
    public String tag;
    public int index;
    public int count;

    public RetryStateMachine(StateMachine repository, ChildScopeBase parent) {
        super(parent);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags before each re-entry and keeps the other bits as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.execute(null, 0, this);
    }
}
