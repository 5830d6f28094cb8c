package unnamed;

/**
 * The value ConstantsHolder.DEFAULT holds (missing from the first commit): built with a kind, as
 * R8's merged classes are; no line shows more of it.
 */
public final class ConstantValue {
    public final byte kind;

    public ConstantValue(byte kind) {
        this.kind = kind;
    }
}
