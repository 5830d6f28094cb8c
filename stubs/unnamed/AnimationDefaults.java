// Compile-time declaration of Compose members that R8 merged under the name AnimationDefaults, as
// the code reads them: RectangleShape (androidx.compose.ui.graphics.RectangleShapeKt), and FocusRequesterModifierKt's
// focusRequester under KeyboardLayout's name attachHomeMode. The build
// binds the reads to the real Compose (src/main/mapping/AnimationDefaults.txt) and drops this class.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class AnimationDefaults {
    public static final Shape RectangleShape = null;

    /** The art picker's panel shape: the first commit gives no value; background's default, RectangleShape. */
    public static final Shape panelShape = null;

    private AnimationDefaults() {
    }

    public static UiModifier attachHomeMode(ChainableOp modifier, HomeMode focusRequester) {
        throw new UnsupportedOperationException();
    }

    // RectangleShape under the name Icons passes to background.
    public static final Shape colorScheme = null;

    // the game card's Play button with the focus highlight on (DeveloperNames.MainMenuButtons):
    // Modifier.onPlaced(callback)
    public static UiModifier withPlacement(ChainableOp modifier, Transformer callback) {
        throw new UnsupportedOperationException();
    }

    // RectangleShape under the name the setup's message banner passes to background.
    public static final Shape DEFAULT = null;

    // the composable ComposeScreenLambda's kind 0 runs, which R8 merged into this holder (ContentParts.renderContent)
    public static native void renderContent(ComposeGroupWrapper content, UiComposer composer, int changed);
}
