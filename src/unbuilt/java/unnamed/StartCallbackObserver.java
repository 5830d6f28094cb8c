/*
 * Lifecycle observer that resumes the held continuation with Unit each time onStart is called.
 */
package unnamed;

public final class StartCallbackObserver implements DefaultLifecycleObserver {
    public final ContinuationHandle continuation;

    public StartCallbackObserver(ContinuationHandle continuationHandle) {
        this.continuation = continuationHandle;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
