// Stands for a boxed androidx.compose.ui.unit.Dp: its float value, ordered as Dp.compareTo orders it;
// format and areEqual are Dp's toString and equals of a plain dp value.
package unnamed;

public final class Dimension implements Comparable<Dimension> {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    /** Dp.toString of a dp value (src/main/mapping/Dimension.txt). */
    public static String format(float value) {
        throw new UnsupportedOperationException();
    }

    /** Dp.equals of two dp values (src/main/mapping/Dimension.txt). */
    public static boolean areEqual(float first, float second) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int compareTo(Dimension other) {
        return Float.compare(value, other.value);
    }

    /** Dp.compareTo of two dp values (GameDetailContent's name). */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
