package unnamed;

// ChildScopeBase here is Kotlin's ContinuationImpl with invokeSuspend written resumeWith (stubs/unnamed/alias/ChildScopeBase.java);
// Node the owner of the suspending resumeWith this frame re-enters (src/main/java/unnamed/alias/Node.java).
import unnamed.alias.ChildScopeBase;
import unnamed.alias.Node;

public final class ResultContinuation3 extends ChildScopeBase {
    public final Node continuation;
    public int label;
    public Object result;

    public ResultContinuation3(Node node, ChildScopeBase childScopeBase) {
        super(childScopeBase);
        this.continuation = node;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // The sign bit is ORed onto the existing label, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.continuation.resumeWith(this);
    }
}
