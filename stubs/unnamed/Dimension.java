// Stands for a boxed androidx.compose.ui.unit.Dp: its float value, ordered as Dp.compareTo orders it.
package unnamed;

public final class Dimension implements Comparable<Dimension> {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dimension other) {
        return Float.compare(value, other.value);
    }
}
