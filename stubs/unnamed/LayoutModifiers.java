// Declaration: androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced (src/main/mapping/LayoutModifiers.txt).
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static ChainableOp onPlaced(ChainableOp modifier, Transformer onPlaced) {
        throw new UnsupportedOperationException();
    }
}
