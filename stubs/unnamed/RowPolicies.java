// Declaration: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (a Row's remembered measure
// policy) under the name GameDetailContent calls it by; src/main/mapping/RowPolicies.txt points the
// calls at the real one.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static native RowPolicy remember(Arrangement.Horizontal spacing, ShapeStyle align, Composer composer, int changed);

    // the game card (DeveloperNames): the row's measure policy under that name
    public static native ShapeResult rowPolicy(Arrangement.Horizontal spacing, ShapeStyle align, Composer composer, int changed);

    /** rowMeasurePolicy under the quick settings tab's name (SharedHelpers2). */
    public static native RowPolicy of(Arrangement.Horizontal spacing, VerticalAlign align, Composer composer, int changed);
}
