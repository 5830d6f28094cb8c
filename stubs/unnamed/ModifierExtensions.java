// Compile-time declaration of Modifier.background(color, shape) and Modifier.padding(start, top, end,
// bottom) with its defaults mask (foundation's BackgroundKt/PaddingKt) under the name PlayerCard
// calls them by; bound by src/main/mapping/PlayerCardParts.txt.
package unnamed;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static native ChainableOp background(ChainableOp modifier, long color, Background shape);

    public static native ChainableOp padding(ChainableOp modifier, float start, float top, float end, float bottom, int defaults);
}
