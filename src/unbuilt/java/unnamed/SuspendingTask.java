/*
 * Task that runs a suspend block as a coroutine. The unintercepted coroutine is built once in the
 * constructor, with this task as receiver and completion. execute intercepts it and resumes it
 * with unit.
 */
package unnamed;

public final class SuspendingTask extends AbstractTask {
    public final CoroutineContinuation continuation;

    public SuspendingTask(ParentScope parentScope, SuspendBlock block) {
        super(parentScope, false);
        this.continuation = ListUtils.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void execute() {
        CoroutineContinuation continuation = this.continuation;
        try {
            ArtworkStateKt.resumeWith(ListUtils.intercepted(continuation), UnitValue.INSTANCE);
        } catch (Throwable th) {
            Throwable e = th;
            // A WrappedException is unwrapped, so both the recorded failure and the rethrow carry
            // the underlying cause.
            if (e instanceof WrappedException) {
                e = ((WrappedException) e).cause;
            }
            fail(new Failure(e));
            // sneakyThrow throws on its own; this outer throw is never reached and only ends the
            // branch.
            throw SuspendingTask.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
