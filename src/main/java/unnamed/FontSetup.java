package unnamed;

/**
 * The composable that ComposeScreenLambda's kind 2 runs over its content. Missing from the first
 * commit, and so is any line that makes that kind: what it provides and draws shows nowhere, so it
 * composes nothing.
 */
public final class FontSetup {
    private FontSetup() {
    }

    public static void provide(ComposeGroupWrapper content, UiComposer composer, int changed) {
    }
}
