/*
 * Cancellation exception thrown to stop a flow early; it carries the collector involved.
 * fillInStackTrace leaves an empty stack, so building and throwing it records no frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {

    public final transient ni1 collector;

    public FlowAbortException(ni1 flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.collector = flowCollector;
    }

    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
