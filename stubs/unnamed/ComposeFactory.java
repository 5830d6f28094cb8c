// Declaration: androidx.compose.foundation.layout.RowKt.rowMeasurePolicy as create (src/main/mapping/ComposeFactory.txt).
package unnamed;

public final class ComposeFactory {
    private ComposeFactory() {
    }

    public static ComposeResult create(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, RowAlignment alignment, Composer composer, int changed) {
        // Every call throws here, unlike Compose's rowMeasurePolicy, which returns the row's
        // MeasurePolicy.
        throw new UnsupportedOperationException();
    }
}
