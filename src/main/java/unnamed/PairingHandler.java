package unnamed;

/**
 * The pairing that ComposeSwitchLambda's kind 3 (the remote connection's "Enter from your phone"
 * row) hands to its click. Declared nowhere in the first commit, which shows it only as that value's
 * type.
 */
public final class PairingHandler {
    private PairingHandler() {
    }
}
