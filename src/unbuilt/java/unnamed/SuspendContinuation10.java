/*
 * Holds the resume state for dispatchPreFling. Resuming stores the result, sets the top bit of
 * label, and re-enters dispatchPreFling with two zero values and this continuation so that the
 * call can pick up where it suspended.
 */
package unnamed;

/**
 * Continuation state for the suspend call made through {@link NestedScrollDispatcher}.
 */
public final class SuspendContinuation10 extends ChildScopeBase {
    public Object result;
    public int label;
    public final NestedScrollDispatcher dispatcher;

    public SuspendContinuation10(NestedScrollDispatcher dispatcher, ChildScopeBase completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.dispatcher.dispatchPreFling(0L, 0L, this);
    }
}
