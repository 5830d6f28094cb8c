package unnamed;

// AnimationHolder here is a value this frame keeps, only a type (src/main/java/unnamed/alias/AnimationHolder.java).
import unnamed.alias.AnimationHolder;

public final class PlayerResumeContinuationState extends ChildScopeBase {
    public SourceHolder source;
    public AnimationHolder target;
    public Object result;
    public int state;

    public PlayerResumeContinuationState(ValueChannel value) {
        super(value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit to mark a resumption, then re-enters resume with this state.
        return PlayerUtils.resume(null, this);
    }
}
