/*
 * Continuation for FlowRunner.run that carries a SessionManager and SessionHandle. invokeSuspend
 * stores the result, sets state's sign bit and calls run again with null and itself.
 */
package unnamed;

public final class FlowContinuation extends ChildScopeBase {
    public SessionManager manager;
    public SessionHandle session;

    public Object result;
    public int state;

    public FlowContinuation(ValueChannel channel) {
        super(channel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the other 31 bits as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return FlowRunner.run(null, this);
    }
}
