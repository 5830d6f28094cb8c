package unnamed;

/**
 * The composable ActionLambda2 recomposes (its restart block): a label, a description, an icon
 * name, two sizes, an action handler, a dismiss task and one more flag. Missing from the first
 * commit, and so is any call of it in this shape: what it draws shows nowhere, so it composes
 * nothing.
 */
public final class ErrorText {
    private ErrorText() {
    }

    public static void render(String label, String description, String iconName, int width, int height, ActionHandler onAction,
            Task onDismiss, Composer2 composer, int changed, int flags) {
    }
}
