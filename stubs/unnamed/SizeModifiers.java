// Declaration: the size modifiers of androidx.compose.foundation.layout.SizeKt under the names the code calls (src/main/mapping/SizeModifiers.txt points the calls at the real ones).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ChainableOp fillMaxWidth(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.fillMaxWidth(), read as a value. */
    public static final FillModifier fillWidth = (FillModifier) (Object) androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);

    public static ChainableOp fillMaxHeight(ChainableOp modifier, float fraction) {
        throw new UnsupportedOperationException();
    }

    public static ChainableOp height(ChainableOp modifier, float height) {
        throw new UnsupportedOperationException();
    }
}
