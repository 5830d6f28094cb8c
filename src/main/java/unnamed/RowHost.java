package unnamed;

/**
 * The host that ComposeSwitchLambda's kind 1 (a labeled settings row) holds and checks for null.
 * Declared nowhere in the first commit, which shows it only as that value's type.
 */
public final class RowHost {
    private RowHost() {
    }
}
