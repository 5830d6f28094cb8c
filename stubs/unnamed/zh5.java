// Compile-time declaration of androidx.compose.ui.geometry.Size's static members under R8's names
// (d is getMinDimension of a packed size); the build binds them (src/main/mapping/zh5.txt) and drops
// this class from the output.
package unnamed;

public final class zh5 {
    private zh5() {
    }

    public static native float d(long size);
}
