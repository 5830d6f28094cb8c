// A Dp value handed to a composable lambda as an argument (androidx.compose.ui.unit.Dp's box, made
// with its constructor by the code, which the real value class does not allow), and Dp's
// compareTo under the name the code calls it by (src/main/mapping/Dp.txt binds it to the real one).
package unnamed;

public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static native int compare(float first, float second);
}
