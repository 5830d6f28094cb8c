// Compile-time declaration of androidx.compose.foundation.layout.ColumnKt's columnMeasurePolicy
// under the setup row's name (SwitchedComposeLambda kind 23); src/main/mapping/ColumnLayouts.txt
// binds it and drops this declaration.
package unnamed;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static native <T> T measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);

    // The column's measure policy under the now-playing card's name (PlayerCard).
    public static native <T> T policy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed);
}
