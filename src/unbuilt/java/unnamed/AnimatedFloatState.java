/*
 * Holds a float animation between an initial and a target value for an InfiniteAnimationHost. The
 * current value comes from a mutable state that starts at the initial value. The TargetAnimation
 * is built from the repeating spec, the default converter and both endpoints.
 */
package unnamed;

public final class AnimatedFloatState implements Valued {
    public boolean isFinished;
    public boolean startPending;
    public long playTimeOffset;
    public final InfiniteAnimationHost owner;
    public Float initialValue;
    public Float targetValue;
    public final MutableBoolean state;
    public TargetAnimation animation;

    public AnimatedFloatState(InfiniteAnimationHost owner, Float f, Float f2, RepeatingAnimationSpec repeatingAnimationSpec) {
        ColorProvider colorProvider = AnimationDefaults.defaultConverter;
        this.owner = owner;
        this.initialValue = f;
        this.targetValue = f2;
        // getValue reads this state, so it reports the initial value until the state is written.
        this.state = ResultKt.mutableStateOf(f);
        this.animation = new TargetAnimation(repeatingAnimationSpec, colorProvider, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
