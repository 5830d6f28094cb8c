/*
 * Function that applies its stored float to a receiver, with the mode byte choosing the effect.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleAction implements Function1 {
    public final byte mode;
    public final float value;

    public ScaleAction(float value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object transform(Object receiver) {
        Unit unit = Unit.INSTANCE;
        // Mode 0 sets vertical scale, mode 1 sets a clamped SCALE on an Animator, and any other
        // mode sets rotation on a Shape.
        switch (mode) {
            case 0:
                Shape animated = (Shape) receiver;
                animated.getClass();
                animated.setScaleY(this.value);
                return unit;
            case 1:
                Animator animateWith = (Animator) receiver;
                animateWith.getClass();
                // Passes the value through MathUtil.clamp with bounds 0.8 and 1.3 before storing
                // it under ConfigKey.SCALE.
                animateWith.set(ConfigKey.SCALE, MathUtil.clamp(this.value, 0.8f, 1.3f));
                return unit;
            default:
                Shape animated2 = (Shape) receiver;
                animated2.getClass();
                animated2.setRotation(this.value);
                return unit;
        }
    }
}
