// Declaration: androidx.compose.ui.draw.AlphaKt.alpha (src/main/mapping/AppCompat.txt); and an
// adapter for ComposableLambdaKt.rememberComposableLambda in the shape R8 left (key, block, composer).
package unnamed;

public final class AppCompat {
    private AppCompat() {
    }

    public static ChainableOp alpha(ChainableOp modifier, float alpha) {
        throw new UnsupportedOperationException();
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, 0). */
    public static ContentLambda composableLambda(int key, Object block, Composer composer) {
        return (ContentLambda) (Object) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
