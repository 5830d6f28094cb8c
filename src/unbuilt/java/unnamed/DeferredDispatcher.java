/*
 * Dispatcher wrapper that sends dispatch, dispatchYield, isDispatchNeeded and limitedParallelism
 * to whatever resolveDelegate picks. That choice reads the volatile field n through Unsafe at
 * STATE_OFFSET. While n is 1, the value the constructor sets, DispatcherIO.DEFAULT does the work;
 * any other value sends it to the wrapped delegate.
 */
package unnamed;

public final class DeferredDispatcher extends BaseDispatcher {

    /**
     * Looked up by name in the static block, so renaming this field makes class loading fail.
     */
    public volatile int n;
    public static final long STATE_OFFSET;
    public final BaseDispatcher delegate;

    static {
        try {
            STATE_OFFSET = VarHandleAccess.UNSAFE.objectFieldOffset(DeferredDispatcher.class.getDeclaredField("n"));
        } catch (Throwable th) {
            // Writing throw before the call lets the compiler see STATE_OFFSET as assigned on
            // every path; rethrow itself always throws.
            throw rethrow(th);
        }
    }

    public DeferredDispatcher(BaseDispatcher baseDispatcher) {
        this.delegate = baseDispatcher;
        this.n = 1;
    }

    @Override // unnamed.BaseDispatcher
    public final void dispatch(DispatchContext dispatchContext, Runnable runnable) {
        resolveDelegate().dispatch(dispatchContext, runnable);
    }

    @Override // unnamed.BaseDispatcher
    public final void dispatchYield(DispatchContext dispatchContext, Runnable runnable) {
        resolveDelegate().dispatchYield(dispatchContext, runnable);
    }

    @Override // unnamed.BaseDispatcher
    public final boolean isDispatchNeeded(DispatchContext dispatchContext) {
        return resolveDelegate().isDispatchNeeded(dispatchContext);
    }

    @Override // unnamed.BaseDispatcher
    public final BaseDispatcher limitedParallelism(int i) {
        return resolveDelegate().limitedParallelism(i);
    }

    public final BaseDispatcher resolveDelegate() {
        return VarHandleAccess.UNSAFE.getIntVolatile(this, STATE_OFFSET) == 1 ? DispatcherIO.DEFAULT : this.delegate;
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
