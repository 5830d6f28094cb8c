package unnamed;

import kotlin.ranges.RangesKt;

/** Stands for kotlin.ranges.RangesKt (kotlin-stdlib): coerceIn. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
