// Compose statics that R8 merged under the name the code calls them by:
// BringIntoViewRequesterKt's BringIntoViewRequester() and Modifier.bringIntoViewRequester; the build
// binds the calls (src/main/mapping/Closer.txt). The class is also the base that AbstractLayer and
// BaseComponent extend with nothing of their own, so it is kept and can be extended.
package unnamed;

public abstract class Closer {
    protected Closer() {
    }

    public static native <T> T create();

    public static native <T> T bringIntoViewRequester(Object modifier, Object requester);

    // the look step's board preview (OnboardingScreens.showLookPicker): Modifier.aspectRatio(ratio,
    // matchHeightConstraintsFirst), AspectRatioKt's (src/main/mapping/Closer.txt)
    public static native ChainableOp insetBy(Object modifier, float ratio, boolean matchHeightConstraintsFirst);

    // the toggle ToggleContent recomposes, which R8 merged into this holder (ToggleParts.render)
    public static native void render(boolean enabled, Modifier modifier, boolean checked, boolean pressed, Composer composer, int changed,
            int style);

    // the titled ROM state ComposeCallLambda's kind 1 recomposes, which R8 merged into this holder
    // (TitledRomState.close)
    public static native void close(String title, ChainableOp modifier, RomStateHolder holder, Composer composer, int changed,
            int defaults);
}
