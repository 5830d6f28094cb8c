// Declaration: androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent under the name the
// keyboard calls it by (src/main/mapping/KeyModifiers.txt).
package unnamed;

public final class KeyModifiers {
    private KeyModifiers() {
    }

    public static UiModifier onKeyEvent(ChainableOp modifier, Transformer onKeyEvent) {
        throw new UnsupportedOperationException();
    }
}
