// Stands for compose-ui's Modifier.pointerInput(key1, key2, handler)
// (androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt) under the name the collection
// grid calls it by, and pointerInput(key1, handler) under the library drawer's; hands on to them.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static ChainableOp pointerInputTwoKeys(ChainableOp modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return (ChainableOp) (Object) SuspendingPointerInputFilterKt.pointerInput((Modifier) (Object) modifier, key1, key2, handler);
    }

    /** Modifier.pointerInput(key1, handler) (the library drawer's drag). */
    public static ChainableOp pointerInputOneKey(ChainableOp modifier, Object key1, PointerInputEventHandler handler) {
        return (ChainableOp) (Object) SuspendingPointerInputFilterKt.pointerInput((Modifier) (Object) modifier, key1, handler);
    }
}
