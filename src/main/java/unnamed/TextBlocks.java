package unnamed;

import unnamed.alias.TextSpec;

/**
 * The composable that ComposeCallLambda's kind 2 recomposes (its restart block): a text spec, a value
 * and a modifier. Declared nowhere in the first commit, and so is any other call of it: what it draws
 * shows nowhere, so it composes nothing.
 */
public final class TextBlocks {
    private TextBlocks() {
    }

    public static void render(TextSpec spec, Integer value, ChainableOp modifier, Composer composer, int changed) {
    }
}
