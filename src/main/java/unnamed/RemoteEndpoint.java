package unnamed;

/**
 * The address that ComposeSwitchLambda's kind 2 (the remote connection's "Test it" row) hands to its
 * click. Declared nowhere in the first commit, which shows it only as that value's type.
 */
public final class RemoteEndpoint {
    private RemoteEndpoint() {
    }
}
