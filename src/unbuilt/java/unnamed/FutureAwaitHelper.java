/*
 * Awaits a FutureHandle from suspending code. A future that is already done is read at once;
 * otherwise a ResumableWaiter is set up as its listener and the caller suspends until the future
 * finishes. Cancelling the waiter runs a CancelHandler over the worker and the future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaitHelper {
    public static final String TAG = LogTagFactory.tag("WorkerWrapper");

    public static final Object awaitFuture(FutureHandle futureHandle, AsyncWorkerBase asyncWorkerBase, SuspendFrame suspendFrame) {
        try {
            try {
                if (futureHandle.isDone()) {
                    // already completed: read the value without suspending, keeping the interrupt flag
                    int interrupted = 0;
                    while (true) {
                        Object result;
                        try {
                            result = futureHandle.get();
                        } catch (InterruptedException e) {
                            // An interrupt during get is remembered and the read retried; the flag
                            // is set again before returning or rethrowing, so the caller still
                            // sees it.
                            interrupted = 1;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the caller gets the future's own failure;
                // a null cause throws NullPointerException at getClass.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            ResumableWaiter waiter = new ResumableWaiter(1, ListUtils.intercept(suspendFrame));
            waiter.initCancellability();
            // Completion of the future reaches the waiter through this listener.
            futureHandle.addListener(new FutureListener(futureHandle, waiter, (byte) 3), DirectExecutor.INSTANCE);
            waiter.invokeOnCancellation(new CancelHandler(asyncWorkerBase, futureHandle, (byte) 2));
            return waiter.getResult();
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave unwrapped without being
            // declared.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
