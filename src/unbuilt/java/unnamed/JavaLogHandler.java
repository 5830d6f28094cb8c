/*
 * Bridges java.util.logging to LogDispatcher: each published record is passed on as logger name,
 * severity, message and throwable, while close and flush do nothing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class JavaLogHandler extends Handler {
    public static final JavaLogHandler INSTANCE = new JavaLogHandler();

    @Override  // java.util.logging.Handler
    public final void close() {
    }

    @Override  // java.util.logging.Handler
    public final void flush() {
    }

    @Override  // java.util.logging.Handler
    public final void publish(LogRecord record) {
        record.getClass();
        CopyOnWriteArraySet listeners = LogDispatcher.listeners;
        String loggerName = record.getLoggerName();
        // A record with a null logger name or message throws at these getClass checks and never
        // reaches dispatch; a null throwable is passed on as is.
        loggerName.getClass();
        int logSeverity = ComposeUiUtils.getLogSeverity(record);
        String message = record.getMessage();
        message.getClass();
        LogDispatcher.dispatch(loggerName, logSeverity, message, record.getThrown());
    }
}
