package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * The crash handler CrashLogger.install sets (missing from the first commit, written): an uncaught
 * Java crash is written to the crash log, waiting up to 2 s for its upload as the process is
 * ending, and with reports on it is queued as a CrashReport of kind "java" (recordExitReasons
 * queues only native crashes and ANRs, and only logs the Java crashes Android records). The trace
 * is StackTraceRedactor's: class names and frames, never messages. The handler that was set before
 * always runs afterwards.
 */
final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            String trace = StackTraceRedactor.throwableToString(throwable);
            CrashLogger.appendToLog(context, "Crash in thread " + thread.getName() + "\n" + trace, true);
            if (CrashLogger.reportingEnabled) {
                String release = Build.VERSION.RELEASE;
                RuntimeHelpers.queueReport(context, CrashReport.Companion.create("java", System.currentTimeMillis(),
                        CrashLogger.deviceName(), release == null ? "" : release, Build.VERSION.SDK_INT,
                        CrashLogger.unknownValue, trace));
            }
        } catch (Throwable ignored) {
            // Recording the crash must not hide it from the handler that ends the process.
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
