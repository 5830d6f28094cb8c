package unnamed;

/**
 * The second header body of ContentLambda2 (its kind other than 0; kind 0 is Icons.drawHeader, of
 * the same shape). Missing from the first commit, and so is any call that makes that kind: the
 * body it draws shows nowhere, so it composes nothing.
 */
public final class Icons2 {
    private Icons2() {
    }

    public static void drawHeader(ChainableOp modifier, ComposeGroupWrapper content, Composer composer, int changed) {
    }
}
