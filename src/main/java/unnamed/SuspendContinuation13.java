/*
 * Resumes StateMachine2.run: invokeSuspend records the result it was resumed with, flags label and
 * re-enters run with this same continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationImpl {
    public int label;
    public Object result;

    public final StateMachine2 stateMachine;

    public SuspendContinuation13(StateMachine2 stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, which marks a resumption; the other bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.run(null, this);
    }
}
