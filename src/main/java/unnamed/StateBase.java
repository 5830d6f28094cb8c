package unnamed;

/**
 * The base of StateConstant (missing from the first commit): built with a kind.
 */
public abstract class StateBase {
    public final byte kind;

    public StateBase(byte kind) {
        this.kind = kind;
    }
}
