/*
 * Completion handler that resumes its continuation with the unit value when n is invoked.
 */
package unnamed;

public final class ContinuationHandler extends nq2 {
    public final r60 continuation;

    public ContinuationHandler(r60 continuation) {
        this.continuation = continuation;
    }

    public final boolean m() {
        return false;
    }

    /**
     * The throwable is not forwarded; the continuation resumes with e66.a whether th is null or
     * not.
     */
    public final void n(Throwable th) {
        this.continuation.i(e66.a);
    }
}
