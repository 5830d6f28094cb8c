/*
 * Suspension frame that holds two DerivedState values across a suspend point. On resume it stores
 * the result, sets the high bit of the label and re-enters ErrorStateOps.invokeWithErrorState with
 * itself.
 */
package unnamed;

public final class PairContinuation extends CoroutineFrame {
    public DerivedState child;
    public DerivedState parent;
    public Object result;
    public int label;

    public PairContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ErrorStateOps.invokeWithErrorState(null, null, null, null, this);
    }
}
