/*
 * Fixed touch-bounds expansion of 10 dp at start and end and 40 dp at top and bottom, aware of
 * layout direction. It has no fields, so any two instances are equal, and hashCode and toString
 * are built from the same constants on every call.
 */
package unnamed;

public final class TouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TouchBoundsExpansion && BreakpointDp.equalsDp(10.0F, 10.0F) && BreakpointDp.equalsDp(40.0F, 40.0F)
                && BreakpointDp.equalsDp(10.0F, 10.0F) && BreakpointDp.equalsDp(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        // Folds start, top, end and bottom through mixHash with multiplier 31, then adds the hash
        // of the direction-aware flag.
        int result = FloatHashing.mixHash(40.0F, FloatHashing.mixHash(10.0F, FloatHashing.mixHash(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        String startDp = BreakpointDp.toDpString(10.0F);
        String topDp = BreakpointDp.toDpString(40.0F);
        String endDp = BreakpointDp.toDpString(10.0F);
        String bottomDp = BreakpointDp.toDpString(40.0F);
        return UiHelpers.beginBuilder("DpTouchBoundsExpansion(start=", startDp, ", top=", topDp, ", end=").append(endDp).append(", bottom=")
                .append(bottomDp).append(", isLayoutDirectionAware=true)").toString();
    }
}
