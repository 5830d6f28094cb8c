package unnamed;

// KindedFlowRunner here is the tree's KindedFlowRunner, whose collect this frame calls run
// (stubs/unnamed/alias/KindedFlowRunner.java).
import unnamed.alias.KindedFlowRunner;

public final class SuspendingCall extends ChildScopeBase {
    public final KindedFlowRunner owner;
    public Object result;
    public int label;

    public SuspendingCall(KindedFlowRunner kindedFlowRunner, ValueChannel continuation) {
        super(continuation);
        this.owner = kindedFlowRunner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells owner.run that this is a resumption carrying result,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
