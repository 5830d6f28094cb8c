package unnamed;

/**
 * A controller button's glyph (missing from the first commit; platformTabs draws the shoulder
 * buttons' beside the tabs): CollectionScreenParts.buttonGlyph.
 */
public final class ButtonGlyphs {
    private ButtonGlyphs() {
    }

    public static void glyph(ButtonGlyph glyph, GamepadStyle style, float size, long color, long background, ChainableOp modifier,
            Composer composer, int changed) {
        CollectionScreenParts.buttonGlyph(glyph, (ConsoleType) (Object) style, size, color, background,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
