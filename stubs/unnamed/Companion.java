// Compile-time declaration of androidx.compose.ui.Modifier.Companion, the empty modifier
// (src/main/mapping/Companion.txt); dropped from the output.
package unnamed;

public abstract class Companion implements ChainableOp {
    public static Companion EMPTY;
    public static Companion INSTANCE;
    public static Companion DEFAULT;
    // the same field under the device model chip's name (OnboardingScreens).
    public static Companion base;
}
