package unnamed;

/**
 * The composable ScaledTransitionSpec recomposes (its restart block): a scale, a modifier, an
 * alignment, a clip switch, a visibility switch and the content. Missing from the first commit,
 * and so is any call of it: what it draws shows nowhere, so it composes nothing.
 */
public final class VisibilityFader {
    private VisibilityFader() {
    }

    public static void ComposeVisibility(float scale, ChainableOp modifier, Function0 alignment, boolean clipEnabled, boolean visible,
            ComposeGroupWrapper content, Composer composer, int changed) {
    }
}
