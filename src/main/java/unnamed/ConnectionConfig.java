package unnamed;

/**
 * The connection settings that ComposeSwitchLambda's kinds 2 and 3 (the remote connection's rows)
 * hand to their click. Declared nowhere in the first commit, which shows it only as that value's
 * type.
 */
public final class ConnectionConfig {
    private ConnectionConfig() {
    }
}
