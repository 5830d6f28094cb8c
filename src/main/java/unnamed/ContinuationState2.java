package unnamed;

// ResultHolder2 here is a value this frame keeps, only a type (src/main/java/unnamed/alias/ResultHolder2.java).
import unnamed.alias.ResultHolder2;

public final class ContinuationState2 extends ChildScopeBase {
    public EventEntry entry;
    public ResultHolder2 owner;
    public FlagHolder lock;
    public Object input;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit in label marks this call as a resumption for awaitResult.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitResult(null, 0L, this);
    }

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }
}
