// The app's cell outline as SharedHelpers2.SettingsRow calls it (missing from the first commit): hands on
// to QuickSettingsParts.outline (QuickSettingsParts.kt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Borders {
    private Borders() {
    }

    /** The cell's rim; the third argument (the cell's height) changes nothing here. */
    public static ChainableOp outline(Object modifier, Object shape, float height, Composer composer, int changed) {
        return (ChainableOp) (Object) QuickSettingsParts.outline((Modifier) modifier, (Shape) shape, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
