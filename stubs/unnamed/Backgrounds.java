// Adapter for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (a Row's remembered measure
// policy) under the name and shape Icons calls it by (arrangement, vertical alignment, composer,
// changed).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static FillHolder rowPolicy(Arrangement.Horizontal arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return (FillHolder) (Object) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                (androidx.compose.ui.Alignment.Vertical) (Object) alignment, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
