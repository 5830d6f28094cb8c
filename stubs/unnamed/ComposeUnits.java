// Stands for androidx.compose.ui.unit.TextUnitKt.pack(unitType, value) with its arguments in the
// order the library's game card passes them (value, unit type: 4294967296L is TextUnitType.Sp).
package unnamed;

public final class ComposeUnits {
    private ComposeUnits() {
    }

    /** Int.sp (TextUnitKt.getSp(int)): the value in sp, packed. */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, (float) value);
    }

    public static long pack(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }

    // TextUnit's checkArithmetic (TextUnitKt), emptyMessage's scaled title: a unit of
    // unspecified type (no type bits) cannot be computed with.
    public static void requireSp(long unit) {
        if ((unit & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * produceState(initial, producer) (SnapshotStateKt) with the arguments in the order the library's
     * empty state passes them (producer, composer, initial).
     */
    public static StateValue produceState(kotlin.jvm.functions.Function2 producer, Object composer, Object initial) {
        return (StateValue) (Object) androidx.compose.runtime.SnapshotStateKt.produceState(initial, producer,
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
