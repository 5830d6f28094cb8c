/*
 * Describes an animation that repeats without end. The constructor refuses inner animations that
 * would have zero length. create turns the duration-based spec into a RepeatableAnimation whose
 * cycle length and start offset are stored in nanoseconds.
 */
package unnamed;

/**
 * Represents an infinitely repeating animation
 */
public final class RepeatingAnimationSpec implements SpecFactory {
    public final DurationBasedSpec animation;
    public final RepeatKind easing;
    public final long delay;

    public RepeatingAnimationSpec(DurationBasedSpec animation, RepeatKind easing, long delay) {
        this.animation = animation;
        this.easing = easing;
        this.delay = delay;
        // Rejected cases are a PulseTiming with both duration and delay 0, any NoOpFactory, and a
        // SortedIndexBuilder whose config duration is 0. Every other type returns early and is
        // accepted.
        if (animation instanceof PulseTiming) {
            PulseTiming timing = (PulseTiming) animation;
            if (timing.durationMillis != 0 || timing.delayMillis != 0) {
                return;
            }
        } else if (!(animation instanceof NoOpFactory)
                && (!(animation instanceof SortedIndexBuilder) || ((SortedIndexBuilder) animation).config.durationMillis != 0)) {
            return;
        }
        Logger.illegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final VectorizedAnimation create(ColorProvider converter) {
        VectorizedDurationAnimation vectorized = this.animation.vectorize(converter);
        RepeatableAnimation repeatable = new RepeatableAnimation();
        repeatable.animation = vectorized;
        repeatable.repeatMode = easing;
        int delayMillis = vectorized.delayMillis();
        // One cycle covers duration plus the vectorized spec's own delay, converted from ms to ns;
        // for example, 300 ms plus 100 ms gives 400,000,000 ns. This spec's delay field separately
        // becomes offsetNanos.
        repeatable.durationNanos = (vectorized.durationMillis() + delayMillis) * 1000000L;
        repeatable.offsetNanos = delay * 1000000L;
        return repeatable;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RepeatingAnimationSpec) {
            RepeatingAnimationSpec other = (RepeatingAnimationSpec) o;
            if (other.animation.equals(animation) && other.easing == easing && other.delay == delay) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares in a 31-multiplier chain, so equal
        // specs hash equally.
        int result = animation.hashCode() * 31;
        int withEasing = (easing.hashCode() + result) * 31;
        return Long.hashCode(delay) + withEasing;
    }
}
