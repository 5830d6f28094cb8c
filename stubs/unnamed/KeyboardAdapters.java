// Adapters for Compose members whose shape R8 changed where the on-screen keyboard calls them
// (androidx.compose.foundation.layout.RowScope.weight with the modifier and fill it inlined).
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class KeyboardAdapters {
    private KeyboardAdapters() {
    }

    /** RowScope.weight(Modifier, weight, fill = true), R8's call on the scope with the weight alone. */
    public static Modifier weight(RowScopeInstance scope, float weight) {
        return scope.weight(Modifier.Companion, weight, true);
    }
}
