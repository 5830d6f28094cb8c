/*
 * A dispatcher that can run work after a delay. Timeouts go by default to
 * DelayDefaults.defaultDelay, while resuming a waiter after a delay must be implemented.
 */
package unnamed;

public interface TimedDispatcher {
    default CancelHandle invokeOnTimeout(long timeMillis, Runnable runnable, CoroutineContext2 coroutineContext2) {
        return DelayDefaults.defaultDelay.invokeOnTimeout(timeMillis, runnable, coroutineContext2);
    }

    void scheduleResumeAfterDelay(long timeMillis, CancellableWaiter waiter);
}
