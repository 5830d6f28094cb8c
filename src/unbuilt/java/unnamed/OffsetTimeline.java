/*
 * Wraps a TimedSpec and shifts it by a fixed offset. isFinished delegates, and getValue adds
 * offset to the delegate's result. getValueBeforeStart and getValueAfterEnd return a fixed vector
 * while playTime is below offset; otherwise they delegate with playTime reduced by offset. equals
 * and hashCode use the delegate and the offset.
 */
package unnamed;

public final class OffsetTimeline implements TimedSpec {
    public final TimedSpec delegate;
    public final long offset;

    public OffsetTimeline(TimedSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isFinished() {
        return this.delegate.isFinished();
    }

    @Override
    public final long getValue(AnimationVector2 initialValue, AnimationVector2 targetValue, AnimationVector2 initialVelocity) {
        return this.delegate.getValue(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null, so no separate null check is needed.
        if (!(obj instanceof OffsetTimeline)) {
            return false;
        }
        OffsetTimeline offsetTimeline = (OffsetTimeline) obj;
        return offsetTimeline.offset == this.offset && Objects2.areEqual(offsetTimeline.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final AnimationVector2 getValueBeforeStart(long playTime, AnimationVector2 initialValue, AnimationVector2 targetValue, AnimationVector2 initialVelocity) {
        long j = this.offset;
        // With offset 100, playTime 250 reaches the delegate as 150, while playTime 50 returns
        // initialVelocity unchanged.
        return playTime < j ? initialVelocity : this.delegate.getValueBeforeStart(playTime - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector2 getValueAfterEnd(long playTime, AnimationVector2 initialValue, AnimationVector2 targetValue, AnimationVector2 initialVelocity) {
        long j = this.offset;
        // Below offset, this returns initialValue, not the delegate's result.
        return playTime < j ? initialValue : this.delegate.getValueAfterEnd(playTime - j, initialValue, targetValue, initialVelocity);
    }
}
