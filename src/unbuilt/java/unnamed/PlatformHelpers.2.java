/*
 * Runs a security check chosen by mode, and closes or releases resources of several kinds.
 * isSecureMode sends mode 1 to isNonFipsPlatform and any other mode to isBoringSslFipsBuild. Both
 * of those read SecurityProvider.isFips. closeQuietly picks its action by runtime type, and any
 * throwable it meets is passed to rethrow.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

// The rest of PlatformHelpers; the built part is src/main/java/unnamed/PlatformHelpers.java.
public abstract class PlatformHelpers {

    /**
     * Mode 1 counts as secure only off a FIPS platform. Any other mode, such as 0, counts as
     * secure unless the platform is FIPS and Conscrypt does not report a BoringSSL FIPS build.
     */
    public static boolean isSecureMode(int mode) {
        if (mode == 1) {
            return PlatformHelpers.isNonFipsPlatform(mode);
        } else {
            return PlatformHelpers.isBoringSslFipsBuild(mode);
        }
    }

    public static final boolean isNonFipsPlatform(int mode) {
        return !SecurityProvider.isFips();
    }

    public static final boolean isBoringSslFipsBuild(int mode) {
        if (SecurityProvider.isFips()) {
            Boolean boringSslFips;
            try {
                // Conscrypt is reached by reflection, so a missing class or method lands in the
                // catch below instead of failing when this class loads.
                boringSslFips = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
            } catch (Exception e) {
                SecurityProvider.LOG.info("Conscrypt is not available or does not support checking for FIPS build.");
                // A failed lookup counts as not a FIPS build, so a FIPS platform without Conscrypt
                // yields false.
                boringSslFips = Boolean.FALSE;
            }

            if (!boringSslFips) {
                return false;
            }
        }

        // Reached off a FIPS platform, or on one whose Conscrypt reports a FIPS build.
        return true;
    }

    public static void closeQuietly(AutoCloseable closable) {
        try {
            if (closable instanceof AutoCloseable) {
                closable.close();
            } else {
                boolean interrupted;
                if (closable instanceof ExecutorService) {
                    // The shared common pool is left running, and an executor that has already
                    // terminated needs no shutdown.
                    if (closable == ForkJoinPool.commonPool()) {
                        return;
                    }

                    if (((ExecutorService) closable).isTerminated()) {
                        return;
                    }

                    ((ExecutorService) closable).shutdown();
                    interrupted = false;

                    // Waits in one-day steps until the executor terminates. The first interrupt
                    // forces shutdownNow once, and later interrupts only retry the wait.
                    while (true) {
                        try {
                            if (((ExecutorService) closable).awaitTermination(1L, TimeUnit.DAYS)) {
                                break;
                            }
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                ((ExecutorService) closable).shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    if (interrupted) {
                        // The interrupt swallowed by the loop is restored here, so callers still
                        // see it.
                        Thread.currentThread().interrupt();
                    }
                } else if (closable instanceof TypedArray) {
                    ((TypedArray) closable).recycle();
                } else if (closable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) closable).release();
                } else if (closable instanceof MediaDrm) {
                    ((MediaDrm) closable).release();
                } else {
                    Errors.unreachable();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from close, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
