// Compile-time declaration: FocusModifiers.withRequester is
// androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester under the name the palette list
// (KeyImportScreen) calls it by (src/main/mapping/FocusModifiers.txt).
package unnamed;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static native UiModifier withRequester(UiModifier modifier, FocusHandle requester);
}
