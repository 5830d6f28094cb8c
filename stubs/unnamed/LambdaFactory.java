// R8's outline of the composable-lambda creation the Compose compiler generates
// (rememberComposableLambda(key, tracked = true, block)), under the name the code calls it by; it
// hands on to the real ComposableLambdaKt (remember is bound by src/main/mapping/LambdaFactory.txt).
package unnamed;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static <T> T create(int key, Object block, Object composer) {
        return remember(key, true, block, composer, 54);
    }

    private static native <T> T remember(int key, boolean tracked, Object block, Object composer, int changed);

    // the game card (DeveloperNames): rememberComposableLambda under that name, and a composable
    // lambda's invoke(composer, changed) as GameDetailsContent calls it (render, src/main/mapping/ComposeGroupWrapper.txt)
    public static <T> T createLambda(int key, Object block, Object composer) {
        return remember(key, true, block, composer, 54);
    }

    public static Object render(Object lambda, Object composer, int changed) {
        return ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
    }
}
