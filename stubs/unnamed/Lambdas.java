// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (a
// composable lambda remembered under its key; tracked) as the quick menu panel calls it
// (SharedHelpers.quickMenuPanel's content); hands on to ComposableLambdas.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static Object remember(int key, Object block, Object composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }
}
