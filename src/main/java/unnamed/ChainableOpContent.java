package unnamed;

/**
 * The composable that ActionInvoker's kind 0 recomposes (its restart block): a modifier and two
 * flags. Declared nowhere in the first commit, and so is any other call of it: what it draws shows
 * nowhere, so it composes nothing.
 */
public final class ChainableOpContent {
    private ChainableOpContent() {
    }

    public static void draw(int changed, Composer composer, ChainableOp modifier, boolean readOnly, boolean retry) {
    }
}
