/*
 * Holds TransformingFlow.transform's suspended state: label records the resume point, result the
 * value passed back, and invokeSuspend saves that value and calls transform again with this frame
 * and a null first argument.
 */
package unnamed;

import unnamed.alias.TransformingFlow;

public final class TransformingFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformingFlow owner;

    public TransformingFlowContinuation(TransformingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the owner
        this.label |= 0x80000000;
        return this.owner.transform(null, this);
    }
}
