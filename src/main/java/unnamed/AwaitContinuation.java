/*
 * Continuation for StateMachineBody.resume that keeps the value it was resumed with and the label
 * of the suspend point.
 */
package unnamed;

public final class AwaitContinuation extends ChildScopeBase {

    public final StateMachineBody body;

    public Object result;

    public int label;

    public AwaitContinuation(StateMachineBody stateMachineBody, ValueChannel continuation) {
        super(continuation);
        this.body = stateMachineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= 0x80000000;
        // Re-enters resume with a null first argument and passes itself, so the call can read
        // result and label from this object.
        return this.body.resume(null, this);
    }
}
