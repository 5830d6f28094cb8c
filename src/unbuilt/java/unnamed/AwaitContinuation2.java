/*
 * Builds the cancellation cause from the awaited job's state: a CompletionState's non-null cause,
 * otherwise a FailedState's cause, otherwise whatever the parent's A() returns.
 */
package unnamed;

public final class AwaitContinuation2 extends AwaitBase {
    public final tq2 job;

    @Override
    public final String debugName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCancellationException(tq2 parent) {
        // A CompletionState with a null cause falls through to the FailedState check.
        Object state = this.job.S();
        if (state instanceof CompletionState) {
            Throwable cause = ((CompletionState) state).getCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof FailedState) {
            return ((FailedState) state).cause;
        }
        return parent.A();
    }

    public AwaitContinuation2(fm0 continuation, tq2 job) {
        super(1, continuation);
        this.job = job;
    }
}
