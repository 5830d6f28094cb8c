// Stands for androidx.compose.ui.unit.TextUnitKt's checkArithmetic and pack (the packed TextUnit),
// with pack's arguments in the order the code gives them (value, unit bits).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static native void checkArithmetic(long value);

    public static long pack(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }

    // the look step's title size (OnboardingScreens.showLookPicker): Int.sp (src/main/mapping/TextUnits.txt)
    public static native long sp(int value);

    // Double.em (TextUnitKt.getEm), the data folder's finds card's letter spacing (SetupScreens kind 2).
    public static native long em(double value);

    // pack under the row label's name (TextLabelContent mode 1): value, unit bits.
    public static long toTextUnit(float value, long unitType) {
        return androidx.compose.ui.unit.TextUnitKt.pack(unitType, value);
    }
}
