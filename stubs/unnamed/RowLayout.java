// Compile-time declaration of androidx.compose.foundation.layout.RowKt's rowMeasurePolicy (what an
// inlined Row gives its layout node) under the names the code calls it by; the build binds the
// calls (src/main/mapping/RowLayout.txt) and drops this class.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static native <T> T measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed);

    public static native <T> T rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed);
}
