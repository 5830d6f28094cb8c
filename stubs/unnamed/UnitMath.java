// Stands for compose-ui-unit's TextUnit arithmetic (androidx.compose.ui.unit.TextUnitKt) under the
// name DeveloperNames' labels call it by: checkUnit is checkArithmetic (a TextUnit must not be
// Unspecified), pack(value, unit) is pack(unit, value) (R8 turned the arguments round); both bound
// to the real functions by src/main/mapping/UnitMath.txt.
package unnamed;

public final class UnitMath {
    private UnitMath() {
    }

    public static native void checkUnit(long unit);

    public static long pack(float value, long unitType) {
        return packUnit(unitType, value);
    }

    private static native long packUnit(long unitType, float value);
}
