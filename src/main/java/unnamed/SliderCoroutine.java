/*
 * A suspend lambda of two arguments that resets a SliderRange. On invocation it copies itself onto
 * the continuation passed second, then runs one step that sets range.offset to 0 and range.limit
 * to value and returns Unit without suspending.
 */
package unnamed;

// SuspendBlock here is Kotlin's suspend lambda base (stubs/unnamed/alias/SuspendBlock.java).
import unnamed.alias.SuspendBlock;

public final class SliderCoroutine extends SuspendBlock implements PairFunction {
    public final SliderRange range;
    public final float value;

    public SliderCoroutine(final SliderRange range, final float value, final ContinuationHandle continuation) {
        super(2, continuation);
        this.range = range;
        this.value = value;
    }

    @Override
    public final Object applyPair(final Object o, final Object o2) {
        final SliderCoroutine next = (SliderCoroutine)this.createCopy((ContinuationHandle)o2, o);
        final UnitValue unit = UnitValue.INSTANCE;
        next.runStep(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle createCopy(final ContinuationHandle continuation, final Object o) {
        return new SliderCoroutine(this.range, this.value, continuation);
    }

    @Override
    public final Object runStep(final Object o) {
        ResultChecks.throwIfFailure(o);
        this.range.offset.setFloat(0.0f);
        // For example, value 0.6 leaves offset at 0.0 and limit at 0.6; offset is always written
        // first.
        this.range.limit.setFloat(this.value);
        return UnitValue.INSTANCE;
    }
}
