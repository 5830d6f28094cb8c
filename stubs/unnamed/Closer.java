// Compile-time declaration of androidx.compose.foundation.relocation.BringIntoViewRequesterKt under
// the name the code calls it by: BringIntoViewRequester() and Modifier.bringIntoViewRequester; the
// build binds the calls (src/main/mapping/Closer.txt) and drops this class.
package unnamed;

public final class Closer {
    private Closer() {
    }

    public static native <T> T create();

    public static native <T> T bringIntoViewRequester(Object modifier, Object requester);

    // the look step's board preview (OnboardingScreens.showLookPicker): Modifier.aspectRatio(ratio,
    // matchHeightConstraintsFirst), AspectRatioKt's (src/main/mapping/Closer.txt)
    public static native ChainableOp insetBy(Object modifier, float ratio, boolean matchHeightConstraintsFirst);

    // the toggle ToggleContent recomposes, which R8 merged into this holder (ToggleParts.render)
    public static native void render(boolean enabled, Modifier modifier, boolean checked, boolean pressed, Composer composer, int changed,
            int style);
}
