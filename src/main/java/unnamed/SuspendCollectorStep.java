package unnamed;

// ResultHolder2 here is a value this frame keeps, only a type; ComposeLayout the holder of the suspending
// runCollect it re-enters (src/main/java/unnamed/alias/).
import unnamed.alias.ComposeLayout;
import unnamed.alias.ResultHolder2;

public final class SuspendCollectorStep extends ChildScopeBase {
    public Object result;
    public int stateBits;
    public ResultHolder2 collector;

    public SuspendCollectorStep(ValueChannel channel) {
        super(channel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the top bit of stateBits before re-entering
        // runCollect with this step.
        this.stateBits |= Integer.MIN_VALUE;
        return ComposeLayout.runCollect(null, null, this);
    }
}
