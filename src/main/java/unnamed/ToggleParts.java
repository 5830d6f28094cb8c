package unnamed;

/**
 * The toggle composable that ToggleContent recomposes (its restart block; the code calls it as
 * Closer.render, a name R8 merged into Compose's BringIntoViewRequesterKt, bound by
 * src/main/mapping/Closer.txt): enabled, a modifier, checked, pressed and a style. Missing from the
 * first commit, and so is any call of it: what it draws shows nowhere, so it composes nothing.
 */
public final class ToggleParts {
    private ToggleParts() {
    }

    public static void render(boolean enabled, androidx.compose.ui.Modifier modifier, boolean checked, boolean pressed,
            androidx.compose.runtime.Composer composer, int changed, int style) {
    }
}
