package unnamed;

/**
 * The composable that ComposeScreenLambda's kind 0 runs over its content (the code calls it as
 * AnimationDefaults.renderContent, a name R8 merged into Compose's RectangleShapeKt, bound by
 * src/main/mapping/AnimationDefaults.txt). Missing from the first commit, and so is any line that
 * makes that kind: what it draws shows nowhere, so it composes nothing.
 */
public final class ContentParts {
    private ContentParts() {
    }

    public static void renderContent(androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
