package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A CancellationException that does not record a stack trace.
 */
public final class StackFreeCancellationException extends CancellationException {
    /**
     * The Throwable constructor calls this, so overriding it skips the stack walk on every
     * construction.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ComposeUiUtils.emptyStackTrace);
        return this;
    }

    public StackFreeCancellationException(String message) {
        super(message);
    }
}
