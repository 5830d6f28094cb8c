// Stands for Kotlin's coerceIn and Compose's Spacer as SharedHelpers2 calls them.
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Kotlin's coerceIn(value, min, max). */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Compose's Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        QuickSettingsAdapters.spacer((Modifier) modifier, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
