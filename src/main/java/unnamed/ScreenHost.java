package unnamed;

/**
 * What SwitchLambda's kind 0 holds and recomposes (its restart block calls render with the change
 * flags and the composer). Declared nowhere in the first commit, and so is any line that makes it or
 * that kind: what it draws shows nowhere, so render composes nothing.
 */
public final class ScreenHost {
    private ScreenHost() {
    }

    public void render(int changed, mt1 composer) {
    }
}
