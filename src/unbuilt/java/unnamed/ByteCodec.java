/*
 * A contract for operations on untyped message objects: creating, setting, releasing and emptiness
 * checks, reading, sizing, writing, decoding from a byte range and comparing content.
 */
package unnamed;

public interface ByteCodec {
    void set(Object obj, Object obj2);

    void release(Object obj);

    boolean isEmptyValue(Object obj);

    Object create();

    void readFrom(Object obj, ObjectHolder objectHolder);

    int sizeOf(SchemaMessage message);

    void writeTo(Object obj, Renderer renderer, ExtensionLookup extensionLookup);

    int sizeOfChunk(SchemaMessage message);

    void decode(Object obj, byte[] bArr, int i, int i2, DecodeOptions decodeOptions);

    boolean sameContent(SchemaMessage message, SchemaMessage message2);
}
