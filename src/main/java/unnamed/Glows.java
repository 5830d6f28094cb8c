package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The active tab's glow (missing from the first commit; platformTabs): CollectionScreenParts.glow. */
public final class Glows {
    private Glows() {
    }

    public static ChainableOp glow(Object modifier, Object shape, long color, Composer composer, int changed) {
        return (ChainableOp) (Object) CollectionScreenParts.glow((Modifier) modifier, (Shape) shape, color,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
