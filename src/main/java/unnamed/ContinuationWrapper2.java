/*
 * Continuation for delegate.warmUp: on resumption it stores the result, sets the sign bit of
 * labelBits without touching the lower bits, and calls warmUp again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {

    public final Library delegate;

    public int labelBits;

    public Object result;

    public ContinuationWrapper2(Library delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.warmUp(this);
    }
}
