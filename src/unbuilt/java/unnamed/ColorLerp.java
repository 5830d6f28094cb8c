/*
 * Builds a ColorState from ColorState.lerp of the current color and two packed floats: one is the
 * animated value times scale, and the other is 0.
 */
package unnamed;

public final class ColorLerp implements ValueFactory {
    public final Animatable colorState;
    public final boolean reversed;
    public final float scale;
    public final Animatable scaleState;

    public ColorLerp(float scale, Animatable scaleState, Animatable colorState, boolean reversed) {
        this.scale = scale;
        this.scaleState = scaleState;
        this.colorState = colorState;
        this.reversed = reversed;
    }

    @Override
    public final Object createShader() {
        float floatValue = ((Number) this.scaleState.getValue()).floatValue() * this.scale;
        long packed = ((ColorState) this.colorState.getValue()).packed;
        boolean reversed = this.reversed;
        // Put the scaled value in the high half when reversed, otherwise in the low half
        long high = ((long) (reversed ? Float.floatToRawIntBits(floatValue) : Float.floatToRawIntBits(0.0f))) << 32;
        if (reversed) {
            floatValue = 0.0f;
        }
        // The mask stops a negative float's bits from sign-extending into the high half; with
        // scale 2, a value of 0.5 and reversed false, 1.0 sits in the low half.
        return new ColorState(ColorState.lerp(packed, high | (Float.floatToRawIntBits(floatValue) & 4294967295L)));
    }
}
