package unnamed.alias;

/**
 * The scope ComposeSwitchLambda's kinds 2 and 3 (the remote connection's rows, list items) receive
 * and check for null. Declared nowhere in the first commit, which shows it there only as that
 * value's type; the build gives the name unnamed.ItemScope to the display role, so
 * ComposeSwitchLambda imports this one.
 */
public final class ItemScope {
    private ItemScope() {
    }
}
