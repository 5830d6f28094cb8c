/*
 * Checked exception for a coroutine dispatcher failure. The message embeds the dispatcher and
 * context through string concatenation, and getCause returns the stored cause.
 */
package unnamed;

public final class DispatcherException extends Exception {
    public final Throwable cause;

    public DispatcherException(Throwable cause, Dispatcher dispatcher, CoroutineContext2 coroutineContext) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + coroutineContext, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
