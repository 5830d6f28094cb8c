// Declaration: androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy as box (src/main/mapping/MeasurePolicyHolder.txt).
package unnamed;

public final class MeasurePolicyHolder {
    private MeasurePolicyHolder() {
    }

    public static ID box(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Throws, unlike Compose's maybeCachedBoxMeasurePolicy, which returns a measure policy.
        throw new UnsupportedOperationException();
    }
}
