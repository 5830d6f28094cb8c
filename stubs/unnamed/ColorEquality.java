// Compile-time declaration of androidx.compose.ui.graphics.Color's equals-impl0 under the names
// the code calls it by; the build binds the calls to the real Compose (src/main/mapping/ColorEquality.txt)
// and drops this class from the output.
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static native boolean equal(long first, long second);

    public static native boolean areEqual(long first, long second);

    public static native boolean isSame(long first, long second);

    public static native boolean equalLong(long first, long second);
}
