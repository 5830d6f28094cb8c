// Compile-time declaration of Modifier.clip(shape) (androidx.compose.ui.draw.ClipKt) under the name
// PlayerCard calls it by; bound by src/main/mapping/PlayerCardParts.txt.
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static native ChainableOp clip(ChainableOp modifier, CornerShape shape);
}
