// Stands for androidx.compose.material3.Icon(ImageVector, contentDescription, modifier, tint), which
// R8 left as a call without the default mask (every argument given): SwitchedComposeLambda kind 5.
// It hands the values on to the real Icon (M3Icon) with no parameter left to its default.
package unnamed;

public final class IconViews {
    private IconViews() {
    }

    public static void icon(IconVector imageVector, String contentDescription, ChainableOp modifier, long tint,
            Composer composer, int changed) {
        M3Icon.icon(imageVector, contentDescription, modifier, tint, composer, changed, 0);
    }
}
