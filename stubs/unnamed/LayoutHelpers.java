// Stands for Kotlin's coerceIn and Compose's Spacer as SharedHelpers2 calls them; adaptiveLayout is
// the app's, declared nowhere in the first commit.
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

    /**
     * The grid page's layout of its content, tall or wide (ComposeSwitchLambda kind 6, a kind no line
     * makes). Declared nowhere in the first commit, which shows no body: it draws nothing.
     */
    public static void adaptiveLayout(boolean tall, Object content, UiComposer composer, int changed) {
    }
}
