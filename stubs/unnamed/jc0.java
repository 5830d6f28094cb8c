// Compile-time declaration of androidx.compose.ui.graphics.Color under R8's name: b is copy with only
// the alpha given (alpha first, as R8 left it; ColorUtils.withAlpha). The build binds it
// (src/main/mapping/jc0.txt) and drops this class from the output.
package unnamed;

public final class jc0 {
    private jc0() {
    }

    public static native long b(float alpha, long color);
}
