// Compile-time declaration of kotlin.ranges.RangesKt's coerceIn(int) under the name DbActionFunction calls
// it by (clamp: a setting's value kept between its bounds); the build binds the calls
// (src/main/mapping/RangeMath.txt) and drops this class.
package unnamed;

public final class RangeMath {
    private RangeMath() {
    }

    public static native int clamp(int value, int minimum, int maximum);
}
