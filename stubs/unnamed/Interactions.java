// Compose's Modifier.clickable and the app's icon as the quick settings rows (SharedHelpers2) call them:
// clickable hands on to the real one, icon (missing from the first commit) to QuickSettingsParts.icon.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Interactions {
    private Interactions() {
    }

    /** Modifier.clickable(onClick) with its defaults (R8's defaults mask 6: no label, no role). */
    public static ChainableOp clickable(Object modifier, Object onClick, Object label, int defaults) {
        return (ChainableOp) (Object) QuickSettingsAdapters.clickable((Modifier) modifier, (kotlin.jvm.functions.Function0) onClick);
    }

    public static void icon(IconType type, float size, long color, Object modifier, Composer composer, int changed, int defaults) {
        QuickSettingsParts.icon(type, size, color, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
