package unnamed;

/**
 * One transformer whose behaviour is chosen by mode. Depending on the mode, arg serves as an
 * index, a modulus, a start offset, a filter value or a setting value.
 */
public final class DbActionFunction implements Transformer {
    public final byte mode;
    public final int arg;

    /**
     * Mode picks the switch branch. Any value outside 0 to 9 falls through to the default branch,
     * which writes wallpaperDim.
     */
    public DbActionFunction(int arg, byte mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            byte b = this.mode;
            int i = this.arg;
            switch (b) {
                case 2:
                    // floorMod keeps the result in 0 to arg-1 even when obj-1 is negative, so it
                    // wraps backwards: obj 0 with arg 5 gives 4. An arg of 0 throws
                    // ArithmeticException.
                    return Integer.valueOf(Math.floorMod(((Integer) obj).intValue() - 1, i));
                case 3:
                    // This wraps forwards: obj 4 with arg 5 gives 0. An arg of 0 throws
                    // ArithmeticException.
                    return Integer.valueOf(Math.floorMod(((Integer) obj).intValue() + 1, i));
                case 4:
                    ((Integer) obj).intValue();
                    // The input is still unboxed, so null or a non-Integer throws. The result
                    // depends only on arg: arg 5 gives 4.
                    return Integer.valueOf(i - 1);
            }
            // Modes 0, 1 and 5 to 9 and the default branch (the values read, the sink filled, the
            // games query, the settings written) wait in DbActionFunction.2.java; nothing built
            // makes them.
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
