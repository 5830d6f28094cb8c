/*
 * Derives the four intrinsic sizes from the single measure method. Each default runs measure with
 * an IntrinsicScope for the context's layout direction and an IntrinsicWrapper that reports the
 * child's min or max intrinsic in one axis, then reads the matching width or height of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy2 extends NodeFactory {
    MeasureOutcome measure(MeasureContext measureContext, MeasurableChild measurable, long j);

    default int maxIntrinsicWidth(IntrinsicContext context, MeasurableChild measurable, int i) {
        // Width queries pass i as the fourth argument to createConstraints and read the result's
        // width.
        MeasureOutcome measure = measure(new IntrinsicScope(context, context.getLayoutDirection()), new IntrinsicWrapper(measurable, MinMax.Max, WidthHeight.Width, (byte) 1), FlagsHelper.createConstraints(0, 0, 0, i, 7));
        return measure.getWidth();
    }

    default int minIntrinsicWidth(IntrinsicContext context, MeasurableChild measurable, int i) {
        MeasureOutcome measure = measure(new IntrinsicScope(context, context.getLayoutDirection()), new IntrinsicWrapper(measurable, MinMax.Min, WidthHeight.Width, (byte) 1), FlagsHelper.createConstraints(0, 0, 0, i, 7));
        return measure.getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicContext context, MeasurableChild measurable, int i) {
        // Height queries pass i as the second argument instead and read the result's height.
        MeasureOutcome measure = measure(new IntrinsicScope(context, context.getLayoutDirection()), new IntrinsicWrapper(measurable, MinMax.Max, WidthHeight.Height, (byte) 1), FlagsHelper.createConstraints(0, i, 0, 0, 13));
        return measure.getHeight();
    }

    default int minIntrinsicHeight(IntrinsicContext context, MeasurableChild measurable, int i) {
        MeasureOutcome measure = measure(new IntrinsicScope(context, context.getLayoutDirection()), new IntrinsicWrapper(measurable, MinMax.Min, WidthHeight.Height, (byte) 1), FlagsHelper.createConstraints(0, i, 0, 0, 13));
        return measure.getHeight();
    }
}
