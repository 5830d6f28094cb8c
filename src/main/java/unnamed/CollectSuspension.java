/*
 * Resumes a suspended collect on its owning CollectFlow: invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectSuspension extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectState savedState;
    public int savedIndex;
    public long savedTime;
    public final CollectFlow owner;

    public CollectSuspension(CollectFlow collectFlow, ContinuationImpl completion) {
        super(completion);
        this.owner = collectFlow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // Whatever collect returned is dropped; this always reports suspended.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
