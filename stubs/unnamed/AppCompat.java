// Declaration: androidx.compose.ui.draw.AlphaKt.alpha (src/main/mapping/AppCompat.txt); and an
// adapter for ComposableLambdaKt.rememberComposableLambda in the shape R8 left (key, block, composer),
// and for ScrollKt.verticalScroll.
package unnamed;

public final class AppCompat {
    private AppCompat() {
    }

    public static ChainableOp alpha(ChainableOp modifier, float alpha) {
        throw new UnsupportedOperationException();
    }

    /** Modifier.verticalScroll(state, enabled): the library's fling and direction. */
    public static ChainableOp verticalScroll(ChainableOp modifier, PlaybackStateHolder state, boolean enabled) {
        return (ChainableOp) (Object) androidx.compose.foundation.ScrollKt.verticalScroll((androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.foundation.ScrollState) (Object) state, enabled, null, false);
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, 0). */
    public static ContentLambda composableLambda(int key, Object block, Composer composer) {
        return (ContentLambda) (Object) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** rememberScrollState(initial = 0) (the setup's step frame). */
    public static PlaybackStateHolder rememberScrollState(Composer composer) {
        return (PlaybackStateHolder) (Object) androidx.compose.foundation.ScrollKt.rememberScrollState(0, (androidx.compose.runtime.Composer) (Object) composer, 0, 1);
    }

    /** Modifier.verticalScroll(state, enabled) under the step frame's content box's name. */
    public static ChainableOp bindState(ChainableOp modifier, PlaybackStateHolder state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, 0) under the onboarding steps' name. */
    @SuppressWarnings("unchecked")
    public static <T> T composable(int key, Object block, Composer composer) {
        return (T) (Object) composableLambda(key, block, composer);
    }

    // The row that ScreenLauncher recomposes (its restart block): declared nowhere in the first
    // commit, and so is any call of it; what it draws shows nowhere, so it composes nothing.
    public static void render(CacheKey key, String label, ChainableOp leadingIcon, Transformer onClick, Transformer onLongClick,
            ThemeSet shape, Modifier2Extra trailingIcon, Composer composer, int changed, int changed1) {
    }
}
