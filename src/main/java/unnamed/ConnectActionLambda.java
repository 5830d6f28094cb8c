package unnamed;

/**
 * The click that ComposeSwitchLambda's kinds 2 and 3 (the remote connection's "Test it" and "Enter
 * from your phone" rows) remember and hand to OptionRows.actionRow: four values and a kind (2: the
 * connection, its state, its settings and the address; 1: the pairing, the state, the settings and the
 * connection). Declared nowhere in the first commit, which shows only its construction.
 */
public final class ConnectActionLambda {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ConnectActionLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
