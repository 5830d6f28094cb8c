// Compile-time declaration of Compose members that R8 merged under the name ComposeLayout, as the
// code calls them: Modifier.clip(shape) (androidx.compose.ui.draw.ClipKt) and
// CompositionLocalProvider(value, content), and kotlin.comparisons' compareValues (as compareNatural
// and compareValues: the comparators' null-first natural order). The build binds the calls to the real Compose
// (src/main/mapping/ComposeLayout.txt) and drops this class; the mapping names the real types.
package unnamed;

public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static native <T> T clip(Object modifier, Object shape);

    /** CompositionLocalProvider(value, content, composer, changed). */
    public static native void provideLocal(Object value, Object content, Object composer, int changed);

    /** Modifier.onKeyEvent(handler) (androidx.compose.ui.input.key.KeyInputModifierKt). */
    public static native <T> T onKeyEvent(Object modifier, Object onKeyEvent);

    // CompositionLocalProvider(values..., content) (MenuComposables.providePalette).
    public static native void provideLocals(Object[] values, Object content, Object composer, int changed);

    /** Modifier.offset(x, y) in dp (the button diagram's face buttons). */
    public static native <T> T offset(Object modifier, float x, float y);

    /** clip with the button diagram's shape (SpacingSpec), read as a modifier. */
    public static native ChainableOp clip(Object modifier, SpacingSpec shape);

    /** Modifier.border(width, color, shape) (the button diagram's unassigned button). */
    public static native ChainableOp border(Object modifier, float width, long color, Object shape);

    public static native int compareNatural(Comparable a, Comparable b);

    public static native int compareValues(Comparable a, Comparable b);
}
