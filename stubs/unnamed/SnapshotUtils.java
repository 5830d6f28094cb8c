// Stands for Dp.compareTo (a Dp is its float value) under the name PlayerCard calls it by.
package unnamed;

public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
