package unnamed;

public interface ByteEncoder {
    /** Encodes a source into bytes. */
    byte[] encode(ArtKind kind) throws java.io.IOException;
}
