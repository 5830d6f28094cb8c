package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers for string building, int hashing, composer calls and closing resources.
 */
// The rest of CommonUtils (applyIntAndBind, applyAndRegister and closeQuietly); the built part,
// resetAndSetTime among it, is src/main/java/unnamed/CommonUtils.java (with its header, which
// implements Helpers).
public abstract class CommonUtils {

    public static final void applyIntAndBind(int i, Composer composer, int i2, SwitchedLambda switchedLambda) {
        composer.startGroup(i);
        composer.bind(switchedLambda, i2);
    }

    public static final void applyAndRegister(int i, Composer composer, SwitchedLambda switchedLambda, Composer composer2) {
        ComposeNodeSetter.applyNode(switchedLambda, composer, i);
        ComposeNodeSetter.registerNode(composer2);
    }

    /**
     * Any failure, including a checked exception from close, is rethrown rather than swallowed. A
     * null argument fails every instanceof test and reaches the unsupported-type branch.
     */
    public static final void closeQuietly(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
            } else if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                // The common pool is never shut down here.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean awaitTermination = executorService.isTerminated();
                    if (!awaitTermination) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!awaitTermination) {
                            try {
                                // Waits in one-day slices until the executor reports termination.
                                awaitTermination = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                // Only the first interrupt escalates to shutdownNow. Later
                                // interrupts just keep waiting.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status consumed while waiting.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
            } else if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
            } else {
                Errors.unsupportedType();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast is erased, so the original throwable propagates unchanged. The return type lets
        // callers write "throw".
        throw (T) th;
    }
}
