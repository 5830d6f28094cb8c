/*
 * On every invoke, builds a new colour by blending the state's current colour value toward the
 * fixed target with ColorMath.lerp at fraction 0.55. Both mode branches compute the same thing, so
 * the mode byte does not change the result.
 */
package unnamed;

public final class OffsetPulse implements Function0 {
    public final byte mode;
    public final Valued offsetState;
    public final long target;

    public OffsetPulse(Valued valued, long j, byte b) {
        this.mode = b;
        this.offsetState = valued;
        this.target = j;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is read again on each call, so the result follows later changes to it;
                // the state must hold a ColorUtils or the cast throws.
                return new ColorUtils(ColorMath.lerp(((ColorUtils) this.offsetState.getValue()).value, this.target, 0.55f));
            default:
                return new ColorUtils(ColorMath.lerp(((ColorUtils) this.offsetState.getValue()).value, this.target, 0.55f));
        }
    }
}
