// Stands for Compose's Modifier.pointerInput(key, handler) as SharedHelpers2.CounterControl calls it.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInput {
    private PointerInput() {
    }

    public static ChainableOp on(Object modifier, Object key, PointerInputEventHandler handler) {
        return (ChainableOp) (Object) QuickSettingsAdapters.pointerInput((Modifier) modifier, key, handler);
    }
}
