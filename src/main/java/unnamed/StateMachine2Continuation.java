package unnamed;

/**
 * resume state for StateMachine2.advance; label holds the step and its sign bit marks a resume
 * (the first commit gives it the name of StateMachine.step's frame, StateMachineContinuation)
 */
public final class StateMachine2Continuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMachine2 owner;

    public StateMachine2Continuation(StateMachine2 owner, Continuation completion) {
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
