package unnamed;

/**
 * The base of EmptyStringMarker (missing from the first commit): built from a message, which may be
 * null, and a kind.
 */
public abstract class StringMarker {
    public final String message;
    public final byte kind;

    public StringMarker(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }
}
