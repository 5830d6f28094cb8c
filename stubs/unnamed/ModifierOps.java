// Declaration: androidx.compose.ui.draw.ClipKt.clip (src/main/mapping/ModifierOps.txt).
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static ChainableOp clip(ChainableOp modifier, CornerShape shape) {
        // Throws, unlike Compose's clip, which returns a clipped modifier.
        throw new UnsupportedOperationException();
    }
}
