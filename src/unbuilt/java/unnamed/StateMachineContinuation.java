package unnamed;

/**
 * resume state for StateMachine2.advance; label holds the step and its sign bit marks a resume
 */
public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMachine2 owner;

    public StateMachineContinuation(StateMachine2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the owner
        this.label |= 0x80000000;
        return this.owner.advance(null, this);
    }
}
