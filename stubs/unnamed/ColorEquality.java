// Stands for androidx.compose.ui.graphics.Color.equals-impl0 (Compose can't be had here): two
// packed colors are equal when their values are.
package unnamed;

public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
