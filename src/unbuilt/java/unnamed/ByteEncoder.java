package unnamed;

public interface ByteEncoder {
    /** Encodes a source into bytes. */
    byte[] encode(SourceKind kind);

    /**
     * Returns null unless an implementation supplies extra data.
     */
    default EncoderExtra getExtra() { return null; }
}
