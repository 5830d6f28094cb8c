/*
 * Continuation that stores the value it resumes with and its suspension flags, then passes itself
 * back to the owner's invokeSuspend.
 */
package unnamed;

// SuspendOwner with suspension point state
public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final SuspendOwner owner;
    public ResultHandler callState;

    public SuspendContinuation6(SuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit and leaves the other flag bits unchanged before re-entering the owner.
        suspendFlags |= Integer.MIN_VALUE;
        return owner.invokeSuspend(this);
    }
}
