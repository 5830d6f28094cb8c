// Stands for compose-ui's Modifier.nestedScroll(connection, dispatcher = null)
// (androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt) under the name the library
// drawer calls it by; hands on to it.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ChainableOp nestedScroll(ChainableOp modifier, NestedScrollConnection connection) {
        return (ChainableOp) (Object) NestedScrollModifierKt.nestedScroll((Modifier) (Object) modifier, connection, null);
    }
}
