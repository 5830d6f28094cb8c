/*
 * Suspension frame for RetryOperation: it records the resumed value, sets the sign bit of state,
 * and re-enters owner.run with 0 and itself.
 */
package unnamed;

public final class RetryWrapper extends ChildScopeBase {
    public Object input;
    public final RetryOperation owner;
    public int state;

    public RetryWrapper(RetryOperation operation, ChildScopeBase continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(0, this);
    }
}
