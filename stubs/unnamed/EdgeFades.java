// The app's fading edges of a scrolling list as SharedHelpers2.SectionList calls it (missing from the
// first commit): QuickSettingsParts.edgeFades.
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class EdgeFades {
    private EdgeFades() {
    }

    public static ChainableOp apply(Object modifier, Object scroll, float size) {
        return (ChainableOp) (Object) QuickSettingsParts.edgeFades((Modifier) modifier, (ScrollState) scroll, size);
    }
}
