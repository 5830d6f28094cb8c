package unnamed.alias;

/**
 * The target that BatchNodeApplier applies two lists of pending changes to, with its batching flag
 * set for the while; BatchNodeApplier names it Callback3, the name the first commit also gives
 * Compose's placement scope. Declared nowhere in the first commit; its lines only set the flag.
 */
public final class Callback3 {
    public boolean batching;
}
