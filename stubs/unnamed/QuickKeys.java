// The quick settings keys shown as rows above the grid (SharedHelpers2.SectionList's QuickKeys.KEYS). The
// first commit holds the same set as ScrollUtils.gestureKeys2 (src/unbuilt: ArrayUtils.setOf and
// MathUtils.clampInt missing); when ScrollUtils builds, KEYS points at it.
package unnamed;

import java.util.Set;

public final class QuickKeys {
    public static final Set KEYS = kotlin.collections.SetsKt.setOf(new String[]{"volume", "brightness"});

    private QuickKeys() {
    }
}
