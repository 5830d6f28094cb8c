// The app's focus modifiers as the quick settings rows (SharedHelpers2) call them (missing from the first
// commit): hands on to QuickSettingsParts.focusRing, focusScroll and focusHighlight (QuickSettingsParts.kt).
package unnamed;

import androidx.compose.ui.Modifier;

public final class FocusStyles {
    private FocusStyles() {
    }

    public static ChainableOp focusRing(Object modifier, boolean selected, Composer composer) {
        return (ChainableOp) (Object) QuickSettingsParts.focusRing((Modifier) modifier, selected, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static ChainableOp focusScroll(Object modifier, boolean selected, Object unused, Composer composer, int changed, int defaults) {
        return (ChainableOp) (Object) QuickSettingsParts.focusScroll((Modifier) modifier, selected, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static ChainableOp focusHighlight(Object modifier, boolean selected, Composer composer, int changed) {
        return (ChainableOp) (Object) QuickSettingsParts.focusHighlight((Modifier) modifier, selected, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
