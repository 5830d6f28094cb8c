// Compile-time declaration of androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy
// (an inlined Column's measure policy) under the name the library screens call it by (LibraryUiKt's
// navigationRail); the build binds the calls (src/main/mapping/Columns.txt) and drops this class.
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static native ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
}
