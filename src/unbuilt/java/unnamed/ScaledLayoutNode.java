/*
 * Measures its one child with the incoming constraints and lays itself out at the child's exact
 * size, leaving placement to a kind 9 RowBatchTask built from this node and the child.
 */
package unnamed;

public final class ScaledLayoutNode extends ModifierNode implements IntrinsicMeasurable {
    public boolean clipEnabled;
    public float scaleX;
    public float scaleY;

    @Override
    public boolean isClipping() {
        // Reports no clipping whatever clipEnabled holds.
        return false;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        final ModifierTarget placeable = measurable.measure(j);
        return measureScope.layout(placeable.width, placeable.height, DefaultOverrides.NONE, new RowBatchTask(this, placeable, (byte) 9));
    }
}
