package unnamed;

/**
 * The composable that ComposeCallLambda's kind 0 recomposes (its restart block): a modifier, a view
 * spec and its callback. Declared nowhere in the first commit, and so is any other call of it: what it
 * draws shows nowhere, so it composes nothing.
 */
public final class ViewSpecs {
    private ViewSpecs() {
    }

    public static void render(ChainableOp modifier, ViewSpec spec, Transformer callback, Composer composer, int changed,
            int defaults) {
    }
}
