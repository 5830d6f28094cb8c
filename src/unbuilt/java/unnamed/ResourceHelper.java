package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ResourceHelper {
    /**
     * Hash chaining step: list hash 10, i 3 and i2 31 give (10 + 3) * 31 = 403.
     */
    public static int hashWithList(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    public static int hashWithObject(TextStyle2 style, int i, int i2) {
        return (style.hashCode() + i) * i2;
    }

    public static int hashWithMap(Map map, int i, int i2) {
        return (map.hashCode() + i) * i2;
    }

    public static String appendBoolAndString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static void appendIntAndStrings(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    /**
     * AutoCloseable is tested first, so anything that implements it closes through close() even if
     * it also matches a later type.
     */
    public static void closeResource(Object obj) {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) obj;
                // The shared common pool is never shut down, and an already terminated executor is
                // left alone.
                if (executorService != ForkJoinPool.commonPool()) {
                    if (!executorService.isTerminated()) {
                        boolean interrupted = false;
                        executorService.shutdown();
                        boolean terminated = false;
                        // Waits until termination. The first interrupt escalates to shutdownNow
                        // once; later interrupts just retry. The interrupt flag is restored
                        // afterwards.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }
            if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
                return;
            }
            // Any other type is rejected.
            Errors.unsupported();
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from close, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static void appendBoolsAndStrings(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * Retries only while the field still holds obj; returns false once another value is seen.
     */
    public static boolean casFieldToSentinel(Waiter waiter, Object obj) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Waiter.updater;
        StateMarker marker = Coroutines.marker;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(waiter, obj, marker)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(waiter) == obj);
        return false;
    }

    /**
     * Same loop, clearing the field only while it still holds the sentinel.
     */
    public static boolean casFieldToNull(Object obj, Sentinel sentinel) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = UpdaterHolder.updater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, sentinel, null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == sentinel);
        return false;
    }

    public static boolean casReference(AtomicReference atomicReference, Object obj, Object obj2) {
        do {
            if (atomicReference.compareAndSet(obj, obj2)) {
                return true;
            }
        } while (atomicReference.get() == obj);
        return false;
    }

    public static boolean casArrayElementToNull(AtomicReferenceArray atomicReferenceArray, int i, Sentinel sentinel) {
        do {
            if (atomicReferenceArray.compareAndSet(i, sentinel, null)) {
                return true;
            }
        } while (atomicReferenceArray.get(i) == sentinel);
        return false;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception leave without a throws clause; the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
