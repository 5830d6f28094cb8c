// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (a
// composable lambda remembered under its key; tracked) as the art picker calls it.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Object lambda(int key, Object block, Object composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block,
                (androidx.compose.runtime.Composer) composer, 54);
    }

    /** SaveStateDialog: rememberComposableLambda under the dialog's name. */
    public static Object composableLambda(int key, Object block, Object composer) {
        return lambda(key, block, composer);
    }

    // The now-playing card's name (PlayerCard): the composable lambda remembered under its key, as a
    // Function3 (FlowRow's content).
    public static kotlin.jvm.functions.Function3 remember(int key, Object block, Object composer) {
        return (kotlin.jvm.functions.Function3) composableLambda(key, block, composer);
    }
}
