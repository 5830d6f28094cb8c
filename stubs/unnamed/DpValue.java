// Compile-time declaration of the tree's Dimension (a boxed androidx.compose.ui.unit.Dp) under the
// name ComposeSwitchLambda gives it: kind 6 boxes its item sizes, orders them and reads the value
// back, and compares two dp values (Dp.compareTo). The build renames it
// (src/main/mapping/DpValue.txt) and drops this declaration.
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }

    /** Dp.compareTo of two dp values. */
    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
