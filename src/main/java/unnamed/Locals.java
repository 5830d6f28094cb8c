package unnamed;

/**
 * The composable that ComposeScreenLambda's default kind runs over its content. Missing from the
 * first commit, and so is any line that makes that kind: what it draws shows nowhere, so it
 * composes nothing.
 */
public final class Locals {
    private Locals() {
    }

    public static void render(ComposeGroupWrapper content, UiComposer composer, int changed) {
    }
}
