// Compile-time declaration of kotlin.ranges.RangesKt's coerceIn(float) under the name the code calls
// it by; the build binds the calls (src/main/mapping/MathUtil.txt) and drops this class.
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static native float clamp(float value, float minimum, float maximum);
}
