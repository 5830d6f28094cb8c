// Compile-time declaration of androidx.compose.foundation.layout.RowKt's rowMeasurePolicy (an
// inlined Row's measure policy) under the name the library screens call it by (LibraryUiKt's
// navigationRail); the build binds the calls (src/main/mapping/Rows.txt) and drops this class.
package unnamed;

public final class Rows {
    private Rows() {
    }

    public static native RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed);
}
