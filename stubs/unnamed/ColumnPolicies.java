// Compile-time declaration of androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy under the
// controls panel's name (src/main/mapping/ColumnPolicies.txt). Dropped from the output.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static native <T> T columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);

    /** columnMeasurePolicy under the quick settings tab's name (SharedHelpers2). */
    public static native <T> T of(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);

    /** columnMeasurePolicy under the two-column grid's name (GridContent). */
    public static native <T> T columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
}
