/*
 * Derives all four intrinsic size queries from a single measure method. Each default wraps the
 * scope in an IntrinsicScope with its layout direction, and wraps the measurable in an
 * IntrinsicRequest tagged Min or Max and Width or Height. It then measures under constraints built
 * from the given extent and returns the result's height or width.
 */
package unnamed;

public interface IntrinsicMeasurable extends EffectNode {
    IntrinsicSize measure(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, long j);

    default int maxIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        long Constraints;
        // Height queries pass the given extent i as the second constraints argument with mask 13,
        // while width queries pass it as the fourth with mask 7.
        Constraints = ConstraintsKt.constraints(0, i, 0, 0, 13);
        return measure(new IntrinsicScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicDimension.Height, (byte) 2), Constraints).height();
    }

    default int maxIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        long Constraints;
        Constraints = ConstraintsKt.constraints(0, 0, 0, i, 7);
        return measure(new IntrinsicScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Max, IntrinsicDimension.Width, (byte) 2), Constraints).width();
    }

    default int minIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int i) {
        long Constraints;
        Constraints = ConstraintsKt.constraints(0, i, 0, 0, 13);
        return measure(new IntrinsicScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicDimension.Height, (byte) 2), Constraints).height();
    }

    default int minIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int i) {
        long Constraints;
        Constraints = ConstraintsKt.constraints(0, 0, 0, i, 7);
        return measure(new IntrinsicScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicRequest(measurable, IntrinsicMode.Min, IntrinsicDimension.Width, (byte) 2), Constraints).width();
    }
}
