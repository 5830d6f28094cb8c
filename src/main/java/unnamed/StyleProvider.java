package unnamed;

/**
 * The value Defaults2.DEFAULT_STYLE holds (missing from the first commit): built with a kind, as
 * R8's merged classes are; no line shows more of it.
 */
public final class StyleProvider {
    public final byte kind;

    public StyleProvider(byte kind) {
        this.kind = kind;
    }
}
