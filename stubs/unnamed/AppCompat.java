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
}
