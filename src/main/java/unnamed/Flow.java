package unnamed;

/**
 * Statics that R8 merged into one class. checkExact is Guava's check for RoundingMode.UNNECESSARY
 * (com.google.common.math's package-private checkRoundingUnnecessary): an inexact result throws.
 */
public final class Flow {
    private Flow() {
    }

    public static void checkExact(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
