/*
 * Wraps a coroutine context and carries a Throwable alongside it, passing fold, minusKey, plus and
 * get straight to the delegate.
 */
package unnamed;

public final class FailedContext implements CoroutineContext2 {
    public final CoroutineContext2 delegate;
    public final Throwable error;

    public FailedContext(CoroutineContext2 delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final Object fold(BiAction biAction, Object initialValue) {
        return this.delegate.fold(biAction, initialValue);
    }

    @Override
    public final CoroutineContext2 minusKey(ContextKey contextKey) {
        return this.delegate.minusKey(contextKey);
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 coroutineContext2) {
        // The returned context comes from the delegate alone; this wrapper is not applied to it
        // again.
        return this.delegate.plus(coroutineContext2);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }
}
