// Compile-time declaration of merged statics under R8's name jc0, bound member by member
// (src/main/mapping/jc0.txt): b is Color.copy(alpha), which ColorUtils.withAlpha already hands on.
package unnamed;

public final class jc0 {
    private jc0() {
    }

    public static native long b(float alpha, long color);
}
