// Stands for Compose's rememberScrollState() and Modifier.verticalScroll(state, enabled) as
// SharedHelpers2.SectionList calls them; hands on to QuickSettingsAdapters.kt.
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {
    }

    public static ScrollPosition rememberPosition(Composer composer) {
        return (ScrollPosition) (Object) QuickSettingsAdapters.rememberPosition((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static ChainableOp verticalScroll(Object modifier, Object state, boolean enabled) {
        return (ChainableOp) (Object) QuickSettingsAdapters.verticalScroll((Modifier) modifier, (ScrollState) state, enabled);
    }
}
