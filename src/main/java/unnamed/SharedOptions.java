package unnamed;

/**
 * The options SharedDefaults builds its cache with (missing from the first commit): built with a
 * kind, as R8's merged classes are; no line shows more of it.
 */
public final class SharedOptions {
    public final byte kind;

    public SharedOptions(byte kind) {
        this.kind = kind;
    }
}
