/*
 * Holds a start value and an end value and wraps one o6 built from a ki1 over those two values and
 * the given s71. j reports the start value and g the end value, while i and l pass all four
 * arguments straight to that o6 and return its result unchanged.
 */
package unnamed;

public final class AnimationWrapper implements k96 {
    public final int startValue;
    public final int endValue;
    public final o6 animation;

    public AnimationWrapper(int startValue, int endValue, s71 config) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.animation = new o6(new ki1(startValue, endValue, config));
    }

    @Override
    public final int g() {
        return endValue;
    }

    @Override
    public final yh i(long j, yh animationVector2, yh animationVector22, yh animationVector23) {
        return animation.i(j, animationVector2, animationVector22, animationVector23);
    }

    @Override
    public final int j() {
        return startValue;
    }

    @Override
    public final yh l(long j, yh animationVector2, yh animationVector22, yh animationVector23) {
        return animation.l(j, animationVector2, animationVector22, animationVector23);
    }
}
