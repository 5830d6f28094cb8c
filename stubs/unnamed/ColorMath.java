// Compile-time declaration of androidx.compose.ui.graphics.ColorKt's lerp (two packed colors) under
// the name the code calls it by; the build binds the calls (src/main/mapping/ColorMath.txt) and drops this class.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static native long lerp(long start, long stop, float fraction);
}
