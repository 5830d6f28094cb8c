/*
 * Base layout node whose intrinsic sizes pass straight through to the measurable. For measurement
 * it asks the subclass for constraints through computeOffset, may combine them with the incoming
 * ones, measures the child and reports the child's size as its own.
 */
package unnamed;

public abstract class IndexMapper extends nl3 implements ry2 {
    public final byte variant;

    public IndexMapper(byte variant) {
        super();
        this.variant = variant;
    }

    @Override
    public int a(mc3 scope, pf3 measurable, int height) {
        // Both branches are identical, so variant has no effect on any intrinsic result.
        switch (variant) {
            case 0:
                return measurable.c0(height);
            default:
                return measurable.c0(height);
        }
    }

    @Override
    public int c(mc3 scope, pf3 measurable, int width) {
        switch (variant) {
            case 0:
                return measurable.e(width);
            default:
                return measurable.e(width);
        }
    }

    @Override
    public int f(mc3 scope, pf3 measurable, int width) {
        switch (variant) {
            case 0:
                return measurable.f0(width);
            default:
                return measurable.f0(width);
        }
    }

    @Override
    public int h(mc3 scope, pf3 measurable, int height) {
        switch (variant) {
            case 0:
                return measurable.R(height);
            default:
                return measurable.R(height);
        }
    }

    @Override
    public vf3 i(wf3 receiver, pf3 measurable, long constraints) {
        long offset = computeOffset(measurable, constraints);
        // When shouldRound is true, the computed value is combined with the incoming constraints
        // through sk0.e before measuring; otherwise it is used as is.
        k94 placeable = measurable.b(shouldRound() ? sk0.e(constraints, offset) : offset);
        int width = placeable.k;
        int height = placeable.l;
        // The layout takes exactly the placeable's k by l size, and ho with tag 3 does the
        // placing.
        ho placeBlock = new ho(placeable, (byte) 3);
        return receiver.o0(width, height, l91.k, placeBlock);
    }

    public abstract long computeOffset(pf3 measurable, long constraints);

    public abstract boolean shouldRound();
}
