/*
 * Supplies a color on demand by reading the observed state's current value and returning it cast
 * to ColorValue. Both mode branches do the same cast and return, so the mode byte does not change
 * the result. A state value that is not a ColorValue fails the cast.
 */
package unnamed;

public final class ColorStateProvider implements Block0 {
    public final byte mode;
    public final ObservedState state;

    public ColorStateProvider(ObservedState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ObservedState state = this.state;
        switch (mode) {
            case 0:
                {
                    ColorValue color = (ColorValue) state.getValue();
                    long packed = color.value;
                    return color;
                }
            default:
                {
                    ColorValue color = (ColorValue) state.getValue();
                    long packed = color.value;
                    return color;
                }
        }
    }
}
