/*
 * invokeSuspend saves the incoming result, sets the top bit of label, and re-enters
 * DbCalls.performSuspending with this continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends ChildScopeBase {
    public Object result;
    public int label;
    public TransactionRunner owner;
    public boolean started;
    public boolean completed;
    public Transformer callback;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DbCalls.performSuspending(this, null, false, false, null);
    }

    public SuspendContinuation7(fm0 continuation) {
        super(continuation);
    }
}
