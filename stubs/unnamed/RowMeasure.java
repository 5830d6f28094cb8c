// Stands for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (a Row's measure policy for
// its arrangement and vertical alignment) under the name the art picker calls it by.
package unnamed;

public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowPolicy policy(Object arrangement, Object alignment, Object composer, int changed) {
        return (RowPolicy) (Object) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement,
                (androidx.compose.ui.Alignment.Vertical) alignment, (androidx.compose.runtime.Composer) composer, changed);
    }
}
