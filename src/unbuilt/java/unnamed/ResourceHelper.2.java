// The rest of ResourceHelper: closeResource (its Errors.unsupported is not built) and the compare-and-set
// loops over Waiter, Sentinel and UpdaterHolder (coroutine library copies, not built).
    // closeResource, casFieldToSentinel, casFieldToNull, casArrayElementToNull, sneakyThrow:
    public static void closeResource(Object obj) {
        // Every branch runs inside one try, so any Throwable from close, release or the
        // unsupported case is rethrown unchecked through sneakyThrow.
        try {
            // AutoCloseable is tested first; on runtimes where ExecutorService extends
            // AutoCloseable, executors take this branch.
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) obj;
                // The common pool is never shut down here, and an executor that has already
                // terminated needs no work.
                if (executorService != ForkJoinPool.commonPool()) {
                    if (!executorService.isTerminated()) {
                        boolean interrupted = false;
                        executorService.shutdown();
                        boolean terminated = false;
                        // The executor waits in one-day slices until it terminates. The first
                        // interrupt escalates to shutdownNow; later interrupts are swallowed and
                        // waiting continues.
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
                        // Restores the thread's interrupt flag if any interrupt was swallowed
                        // during the wait.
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
            // A null or unrecognised object reaches this call, because every instanceof test is
            // false for null.
            Errors.unsupported();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Swaps the field from obj to the coroutine marker. It retries while the field still holds
     * obj, and fails once another value is seen.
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
     * Clears the field to null only while it still holds the given sentinel, with the same retry
     * rule.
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


    /**
     * Clears slot i of the array to null only while that slot still holds the sentinel, with the
     * same retry rule.
     */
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
        // The cast to T is erased, so checked exceptions pass out unchanged. The RuntimeException
        // return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
