package unnamed;

/**
 * The base of TypedToken (missing from the first commit): built from a string and a kind, which
 * TypedToken passes on unchanged.
 */
public abstract class Token {
    public final String str;
    public final byte kind;

    public Token(String str, byte kind) {
        this.str = str;
        this.kind = kind;
    }
}
