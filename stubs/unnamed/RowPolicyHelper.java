// Compile-time declaration of androidx.compose.foundation.layout.RowKt's rowMeasurePolicy (what an
// inlined Row gives its layout node) under the name the extras step's tiles call it by; the build
// binds the calls (src/main/mapping/RowPolicyHelper.txt) and drops this class.
package unnamed;

public final class RowPolicyHelper {
    private RowPolicyHelper() {
    }

    public static native <T> T remember(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed);
}
