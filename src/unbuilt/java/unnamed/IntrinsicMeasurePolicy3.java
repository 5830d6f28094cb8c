/*
 * Measure policy whose kind 0 sizes the layout to its largest child. Each child is measured with
 * the incoming constraints. The greatest width and the greatest height are each coerced into those
 * constraints, and the returned block places the children. Any other kind throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Measure policy that sizes the layout to its largest child.
 */
public final class IntrinsicMeasurePolicy3 extends IntrinsicMeasurePolicy {
    /**
     * Shared instance of kind 0, the only kind that measures.
     */
    public static final IntrinsicMeasurePolicy3 instance = new IntrinsicMeasurePolicy3("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public IntrinsicMeasurePolicy3(String first, byte b) {
        super(first);
        this.kind = b;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                int size = list.size();
                DefaultOverrides overrides = DefaultOverrides.DEFAULT;
                MeasureResult result;
                // With no children, the layout takes the minimum size the constraints allow.
                if (size == 0) {
                    result = measureScope.layout(ConstraintDefaults.minWidth(constraints), ConstraintDefaults.minHeight(constraints), overrides, new KindedBlock((byte) 15));
                } else if (size != 1) {
                    ArrayList arrayList = new ArrayList(list.size());
                    int size2 = list.size();
                    int maxWidth = 0;
                    int maxHeight = 0;
                    for (int i = 0; i < size2; i++) {
                        ModifierTarget placeable = ((Measurable) list.get(i)).measure(constraints);
                        maxWidth = Math.max(placeable.width, maxWidth);
                        maxHeight = Math.max(placeable.height, maxHeight);
                        arrayList.add(placeable);
                    }
                    int width = FlagsHelper.constrainWidth(maxWidth, constraints);
                    int height = FlagsHelper.constrainHeight(maxHeight, constraints);
                    result = measureScope.layout(width, height, overrides, new PlacementBlock(arrayList, (byte) 1));
                } else {
                    ModifierTarget placeable = ((Measurable) list.get(0)).measure(constraints);
                    int width = FlagsHelper.constrainWidth(placeable.width, constraints);
                    result = measureScope.layout(width, FlagsHelper.constrainHeight(placeable.height, constraints), overrides, new SinglePlacementBlock(placeable, (byte) 4));
                }
                return result;
            // Reached for any kind other than 0.
            default:
                throw new IllegalStateException("Undefined measure and it is required".toString());
        }
    }
}
