package unnamed;

// ChildScopeBase here is Kotlin's ContinuationImpl with invokeSuspend written resumeWith (stubs/unnamed/alias/ChildScopeBase.java).
import unnamed.alias.ChildScopeBase;
// ResumeTarget here is the owner of the suspending invoke this frame re-enters (src/main/java/unnamed/alias/ResumeTarget.java).
import unnamed.alias.ResumeTarget;

public final class ResumableContinuation extends ChildScopeBase {
    public Object result;
    public int state;
    public final ResumeTarget target;

    public ResumableContinuation(ResumeTarget resumeTarget, ValueChannel valueChannel) {
        super(valueChannel);
        this.target = resumeTarget;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the lower bits. The result is stored before the
        // target is invoked with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.target.invoke(null, this);
    }
}
