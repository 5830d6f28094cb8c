/*
 * Styles one wheel item from how far its index sits from the current scroll offset, setting scale
 * and alpha on a Shape.
 */
package unnamed;

import kotlin.Unit;

public final class WheelStyler implements Function1 {
    public final int index;
    public final float offset;

    public WheelStyler(float offset, int index) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Object transform(Object value) {
        Shape shape = (Shape) value;
        shape.getClass();
        // Example: index 2 at offset 1.5 gives delta 0.5, emphasis 0.5 and alpha 1 - 0.5*0.42 =
        // 0.79.
        float delta = this.index - this.offset;
        // Capped at 1, so items more than one step away get the full effect.
        float emphasis = Math.min(1.0f, Math.abs(delta));
        float scale = FloatHashing.lerp(delta < 0.0f ? 0.8f : 0.86f, 1.18f, emphasis, 1.18f);
        shape.setScaleX(scale);
        shape.setScaleY(scale);
        float alpha = 1.0f;
        float alpha2 = 1.0f - (emphasis * (delta < 0.0f ? 0.66f : 0.42f));
        // Items more than one step before the offset fade further; at delta -1.5 this factor is
        // 0.5, giving a final alpha of 0.34*0.5 = 0.17.
        if (delta < -1.0f) {
            alpha = MathUtil.clamp(delta + 2.0f, 0.0f, 1.0f);
        }
        shape.setAlpha(alpha2 * alpha);
        shape.setStrategy(2);
        return Unit.INSTANCE;
    }
}
