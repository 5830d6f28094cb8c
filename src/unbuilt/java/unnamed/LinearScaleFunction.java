/*
 * Maps numbers through a ScaleRange in one of two directions chosen by kind. Kind 0 clamps the
 * input to [min, max] and then applies forward. Any other kind applies inverse and then clamps its
 * output.
 */
package unnamed;

public final class LinearScaleFunction extends Function1Base implements Transformer {
    public final byte kind;
    public final ScaleRange scale;

    public LinearScaleFunction(ScaleRange range, byte b) {
        super(1);
        this.kind = b;
        this.scale = range;
    }

    @Override
    public final Object transform(Object p0) {
        byte b = this.kind;
        ScaleRange range = this.scale;
        switch (b) {
            case 0:
                double clamped = MathUtils.clampDouble(((Number) p0).doubleValue(), range.min, range.max);
                return range.forward.convert(clamped);
            default:
                // The clamped result is boxed as Double, while kind 0 returns whatever forward
                // produces.
                return Double.valueOf(MathUtils.clampDouble(range.inverse.convert(((Number) p0).doubleValue()), range.min, range.max));
        }
    }
}
