/*
 * GridSizer that fits as many cells as the minimum size allows, then lets PlayerUtils.splitSizes
 * divide i among them, with i2 passed through.
 */
package unnamed;

import java.util.ArrayList;

public final class MinSizeGridSizer implements GridSizer {

    public final float minSize;

    public MinSizeGridSizer(float f) {
        this.minSize = f;
        if (Dimension.compare(f, 0.0f) <= 0) {
            Logger3.error("Provided min size should be larger than zero.");
        }
    }

    @Override
    public final ArrayList calculateCellSizes(UnitConverter unitConverter, int i, int i2) {
        float f = this.minSize;
        // The cell count is (i + i2) / (minimum in pixels + i2), and at least 1. For example, i
        // 1000, i2 16 and a 184-pixel minimum give 1016 / 200 = 5.
        return PlayerUtils.splitSizes(i, Math.max((i + i2) / (unitConverter.roundToPx(f) + i2), 1), i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MinSizeGridSizer) {
            return Dimension.areEqual(this.minSize, ((MinSizeGridSizer) obj).minSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
