// Compile-time declaration of androidx.compose.ui.unit.ConstraintsKt under the name the code calls it
// by: Constraints(minWidth, maxWidth, minHeight, maxHeight) with R8's default mask, which gives the
// packed constraints (Defaults2, DefaultValues2). The build binds the calls
// (src/main/mapping/FlagsHelper.txt) and drops this class.
package unnamed;

public final class FlagsHelper {
    private FlagsHelper() {
    }

    public static native long build(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask);

    public static native long computeDefaults(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask);
}
