package unnamed;

/**
 * The setup's remembered row content (SetupScreens: LambdaCache.remember(key, content, composer),
 * R8's rememberComposableLambda). Missing from the first commit under this name: the content itself
 * is handed back, as the rows call it as their trailing content (the key names the call site).
 */
public final class LambdaCache {
    private LambdaCache() {
    }

    public static ActionCallback remember(int key, ActionCallback content, UiComposer composer) {
        return content;
    }
}
