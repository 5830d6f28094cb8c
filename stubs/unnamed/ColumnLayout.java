// Compile-time declaration of androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy
// (what an inlined Column gives its layout node) under the name the code calls it by; the build
// binds the calls (src/main/mapping/ColumnLayout.txt) and drops this class.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static native <T> T measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);

    /** columnMeasurePolicy under the onboarding steps' name. */
    public static native <T> T columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
    /** columnMeasurePolicy under the library rows' name (GameListRows). */
    public static native <T> T rememberPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
}
