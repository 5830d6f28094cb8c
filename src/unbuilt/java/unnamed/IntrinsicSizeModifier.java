/*
 * Layout node that enforces optional lower bounds: minHeight sets the floor for widths and
 * minWidth the floor for heights, and NaN means no floor. The intrinsic size queries raise the
 * child's answer up to the floor. measure raises a zero minimum constraint, measures the child
 * once and lays out at the child's size.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNode implements LayoutModifierNode {
    public float minHeight;
    public float minWidth;

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        int maxIntrinsicWidth = measurable.maxIntrinsicWidth(i);
        // The floor is converted with toPx; a child intrinsic width of 20 with a floor of 48 px
        // returns 48.
        int d = Float.isNaN(this.minHeight) ? 0 : intrinsicScope.toPx(this.minHeight);
        return maxIntrinsicWidth < d ? d : maxIntrinsicWidth;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        int maxIntrinsicHeight = measurable.maxIntrinsicHeight(i);
        int d = Float.isNaN(this.minWidth) ? 0 : intrinsicScope.toPx(this.minWidth);
        return maxIntrinsicHeight < d ? d : maxIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        int minIntrinsicHeight = measurable.minIntrinsicHeight(i);
        int d = Float.isNaN(this.minWidth) ? 0 : intrinsicScope.toPx(this.minWidth);
        return minIntrinsicHeight < d ? d : minIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        int minIntrinsicWidth = measurable.minIntrinsicWidth(i);
        int d = Float.isNaN(this.minHeight) ? 0 : intrinsicScope.toPx(this.minHeight);
        return minIntrinsicWidth < d ? d : minIntrinsicWidth;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        boolean isNaN = Float.isNaN(this.minHeight);
        int clamped = 0;
        int newMinWidth;
        // Only raise a zero lower bound, never above the upper bound.
        if (!isNaN && Constraints.minWidth(j) == 0) {
            // With widths allowed from 0 to 300, a floor of 48 px gives a minimum of 48. A floor
            // of 400 px is capped to 300, and a negative result becomes 0.
            int px = measureScope.toPx(this.minHeight);
            newMinWidth = Constraints.maxWidth(j);
            if (px < 0) {
                px = 0;
            }
            if (px <= newMinWidth) {
                newMinWidth = px;
            }
        } else {
            // A minimum the caller already set above zero is kept as it is, even when it is below
            // the floor.
            newMinWidth = Constraints.minWidth(j);
        }
        int maxWidth = Constraints.maxWidth(j);
        int newMinHeight;
        if (!Float.isNaN(this.minWidth) && Constraints.minHeight(j) == 0) {
            int px = measureScope.toPx(this.minWidth);
            newMinHeight = Constraints.maxHeight(j);
            // clamped starts at 0, so a negative px leaves the height minimum at 0.
            if (px >= 0) {
                clamped = px;
            }
            if (clamped <= newMinHeight) {
                newMinHeight = clamped;
            }
        } else {
            newMinHeight = Constraints.minHeight(j);
        }
        // Maximum width and height pass through unchanged.
        Placeable placeable = measurable.measure(FlagsHelper.create(newMinWidth, maxWidth, newMinHeight, Constraints.maxHeight(j)));
        int i = placeable.width;
        int i2 = placeable.height;
        LayoutAction layoutAction = new LayoutAction(placeable, (byte) 8);
        return measureScope.layout(i, i2, DefaultOverrides.EMPTY_ALIGNMENTS, layoutAction);
    }
}
