// Compile-time declaration of compose-ui-unit's TextUnit statics (androidx.compose.ui.unit.TextUnit)
// under the name emptyMessage calls them by (src/main/mapping/TextUnitOps.txt); dropped from the output.
package unnamed;

public final class TextUnitOps {
    private TextUnitOps() {
    }

    /** TextUnit.value. */
    public static native float valueOf(long unit);
}
