/*
 * Builds four shared AnimationSpec values once, in the static initializer. Each spec gets one of
 * two byte codes, chosen by FeatureFlags.springsEnabled as read at class load. Two helpers pick a
 * spec by a boolean and resolve it against an AnimationState.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AnimationSpecs {
    public static final AnimationSpec enterSpec;
    public static final AnimationSpec exitSpec;
    public static final AnimationSpec enterSpring;
    public static final AnimationSpec exitSpring;

    static {
        EasingCurve easeOut = new EasingCurve((byte) 10);
        // The flag is read once, so later changes to it do not affect these specs.
        boolean useSprings = FeatureFlags.springsEnabled;

        enterSpec = useSprings
                ? new AnimationSpec(easeOut, (byte) 5)
                : new AnimationSpec(easeOut, (byte) 7);

        EasingCurve easeIn = new EasingCurve((byte) 11);
        exitSpec = useSprings
                ? new AnimationSpec(easeIn, (byte) 5)
                : new AnimationSpec(easeIn, (byte) 7);

        SpringCurve springIn = new SpringCurve((byte) 17);
        enterSpring = useSprings
                ? new AnimationSpec(springIn, (byte) 6)
                : new AnimationSpec(springIn, (byte) 8);

        SpringCurve springOut = new SpringCurve((byte) 18);
        exitSpring = useSprings
                ? new AnimationSpec(springOut, (byte) 6)
                : new AnimationSpec(springOut, (byte) 8);
    }

    /**
     * A false flag resolves enterSpec and keeps the result only when it is a ts2, otherwise
     * returning null; a true flag returns exitSpec's result directly.
     */
    public static final ts2 findPathAnimation(AnimationState model, boolean entering) {
        if (!entering) {
            ts2 result = enterSpec.resolve(model);
            return (result instanceof ts2) ? (ts2) result : null;
        }
        return exitSpec.resolve(model);
    }

    /**
     * A false flag resolves enterSpring and a true flag resolves exitSpring, passing the paths
     * list along.
     */
    public static final Object applyAnimation(AnimationState model, ArrayList paths, boolean exiting) {
        if (!exiting) return enterSpring.resolveWith(model, paths);
        return exitSpring.resolveWith(model, paths);
    }
}
