/*
 * Suspension record for MutableFlow.collect: on resume it keeps the incoming result, sets the
 * resumed bit in state and calls collect again with a null collector and itself.
 */
package unnamed;

public final class MutableFlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MutableFlow owner;

    public MutableFlowContinuation(MutableFlow mutableflow, Continuation continuation) {
        super(continuation);
        this.owner = mutableflow;
    }

    @Override
    public final Object invokeSuspend(Object returnvalue) {
        this.result = returnvalue;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.state |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
