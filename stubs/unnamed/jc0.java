// Compile-time declaration of androidx.compose.ui.graphics.Color under R8's name: b is copy with only
// the alpha given (alpha first, as R8 left it; ColorUtils.withAlpha); as ColorUtils2 reads them, the
// field b is Color.Black, the field c Color.Unspecified, c(color) the alpha, new jc0(color) the boxed Color (bound to Color.box-impl). The build binds it
// (src/main/mapping/jc0.txt) and drops this class from the output.
package unnamed;

public final class jc0 {
    public jc0(long color) {
    }

    public static native long b(float alpha, long color);

    public static long b;
    public static long c;

    public static native float c(long color);
}
