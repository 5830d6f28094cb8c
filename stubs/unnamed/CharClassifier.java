// Declaration: androidx.compose.ui.input.key.KeyEvent_androidKt.getType (a key event's type:
// 1 key up, 2 key down) under the name the key handlers call it by (src/main/mapping/CharClassifier.txt).
package unnamed;

public final class CharClassifier {
    private CharClassifier() {
    }

    public static native int getType(android.view.KeyEvent event);

    /** getType under the name the counter's key handler calls it by (ListenerAction kind 4). */
    public static native int getKeyAction(android.view.KeyEvent event);

    /**
     * The detail screen's side image outline (GameDetailContent: modifier, shape, composer): the
     * first commit does not say which border; material3's outlined card border (1 dp, outlineVariant).
     */
    public static ChainableOp border(ChainableOp modifier, CornerShape shape, Composer composer) {
        return (ChainableOp) (Object) DetailParts.outlinedBorder((androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.ui.graphics.Shape) (Object) shape, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * The button diagram's highlight of the selected button (modifier, shape, colour, composer,
     * defaults; bit 2: the colour defaulted): the tree's glow (Glows.glow, a shadow of the colour in
     * the shape). The first commit gives no default colour: the palette's accent, the button's fill.
     */
    public static ChainableOp highlight(Object modifier, Object shape, long color, Composer composer, int defaults) {
        long glow = (defaults & 2) != 0 ? ((ClamshellTheme) composer.consume(PaletteLocal.LocalPalette)).accent : color;
        return Glows.glow(modifier, shape, glow, composer, 0);
    }
}
