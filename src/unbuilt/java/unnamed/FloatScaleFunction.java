/*
 * Adapts KeyValueParser.interpolate to a two-argument call taking a Callback3 and a boxed float
 * progress, with mode choosing the boolean flag.
 */
package unnamed;

public final class FloatScaleFunction implements SuspendFunction3 {
    public final byte mode;
    public final FloatMapper[] fractions;

    public FloatScaleFunction(FloatMapper[] fractions, byte mode) {
        super();
        this.mode = mode;
        this.fractions = fractions;
    }

    @Override
    public final Object applyPair(Object callbackArg, Object progressArg) {
        byte mode = this.mode;
        FloatMapper[] fractions = this.fractions;
        Callback3 callback3 = (Callback3)callbackArg;
        // The second argument must be a non-null Float; anything else throws during the cast or
        // the unboxing.
        float progress = (float)(((Float)progressArg));
        // Mode 0 passes false; every other mode passes true.
        switch(mode) {
            case 0: {
                return KeyValueParser.interpolate(callback3, false, fractions, progress);
            }
            default: {
                return KeyValueParser.interpolate(callback3, true, fractions, progress);
            }
        }
    }
}
