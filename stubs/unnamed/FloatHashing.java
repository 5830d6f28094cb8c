// R8's outlined float helpers under the name the code calls them by. lerp is a linear
// interpolation as R8 outlined it: (stop - start) * fraction + base, the base being the start
// (WheelStyler; SliderTrackPainter and DisplayTransitionKt call the same outline lerpWithBase and
// interpolate, with the same arguments).
package unnamed;

public final class FloatHashing {
    private FloatHashing() {
    }

    public static float lerp(float stop, float start, float fraction, float base) {
        return (stop - start) * fraction + base;
    }

    /** The same outline under the name SliderTrackPainter calls it by (its track's thickness). */
    public static float lerpWithBase(float stop, float start, float fraction, float base) {
        return lerp(stop, start, fraction, base);
    }
}
