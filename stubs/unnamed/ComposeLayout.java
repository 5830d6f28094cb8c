// Compile-time declaration of Compose members that R8 merged under the name ComposeLayout, as the
// code calls them: Modifier.clip(shape) (androidx.compose.ui.draw.ClipKt) and
// CompositionLocalProvider(value, content). The build binds the calls to the real Compose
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
}
