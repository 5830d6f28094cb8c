/*
 * Context element whose only variant-dependent behaviour is its scale factor. INSTANCE uses
 * variant 0 and reports 0. Any other variant reports 1. minusKey, plus and get forward to the
 * matching LazyKt helpers, and fold invokes the given function with the accumulator and this
 * element, identically in both branches.
 */
package unnamed;

public final class ConstantFloatSpec implements DurationScale {

    public static final ConstantFloatSpec INSTANCE = new ConstantFloatSpec((byte) 0);

    /**
     * Only 0 is special-cased; every other value follows the default branches.
     */
    public final byte variant;

    public ConstantFloatSpec(byte variant) {
        this.variant = variant;
    }

    @Override
    public final ParentScope minusKey(ContextKey contextKey) {
        switch (this.variant) {
            case 0:
                return LazyKt.minusKey(this, contextKey);
            default:
                return LazyKt.minusKey(this, contextKey);
        }
    }

    @Override
    public final float getScaleFactor() {
        switch (this.variant) {
            case 0:
                // Variant 0, the INSTANCE value, scales to 0.0.
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final ParentScope plus(ParentScope parentScope) {
        switch (this.variant) {
            case 0:
                return LazyKt.plus(this, parentScope);
            default:
                return LazyKt.plus(this, parentScope);
        }
    }

    @Override
    public final Object fold(Function3 function3, Object obj) {
        switch (this.variant) {
            case 0:
                // Passes the accumulator first and this element second, then returns the
                // function's result.
                return function3.invoke(obj, this);
            default:
                return function3.invoke(obj, this);
        }
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        switch (this.variant) {
            case 0:
                return LazyKt.get(this, contextKey);
            default:
                return LazyKt.get(this, contextKey);
        }
    }
}
