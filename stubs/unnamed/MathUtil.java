// Compile-time declaration of kotlin.ranges.RangesKt's coerceIn(float) and coerceIn(int) under the name the code calls
// it by; the build binds the calls (src/main/mapping/MathUtil.txt) and drops this class.
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static native float clamp(float value, float minimum, float maximum);

    public static native int clamp(int value, int minimum, int maximum);

    public static native int changeCount(Database connection);

    public static native float coerceIn(float value, float minimum, float maximum);
}
