/*
 * Eases a value from start through mid to end, shaping each segment's fraction with
 * CURVE.transform; t below 0 is treated as 0, and t at or above 1 returns end.
 */
package unnamed;

public abstract class Easing {

    public static final Color2 CURVE = new Color2(0.3f, 0.8f, 0.3f, 1.0f);

    // start -> mid over [0, 0.6), mid -> end over [0.6, 1)
    public static float interpolate(float t, float start, float mid, float end) {
        if (t >= 1.0f) return end;
        Color2 curve = CURVE;
        if (t < 0.6f) return curve.transform((t < 0.0f ? 0.0f : t) / 0.6f) * (mid - start) + start;
        return curve.transform((t - 0.6f) / 0.39999998f) * (end - mid) + mid;
    }
}
