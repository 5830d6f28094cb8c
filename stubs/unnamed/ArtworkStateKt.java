// Declaration: androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent under the name
// the keyboard calls it by (src/main/mapping/ArtworkStateKt.txt).
package unnamed;

public final class ArtworkStateKt {
    private ArtworkStateKt() {
    }

    public static UiModifier onPreviewKeyEvent(ChainableOp modifier, Transformer onPreviewKeyEvent) {
        throw new UnsupportedOperationException();
    }
}
