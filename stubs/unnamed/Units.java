// Stands for Compose's Int.sp (a packed TextUnit) as SharedHelpers2.SectionList calls it.
package unnamed;

public final class Units {
    private Units() {
    }

    /** Int.sp, a packed TextUnit. */
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
