/*
 * Serializer for byte arrays, with one shared INSTANCE built on ByteElementSerializer. Decoding
 * appends bytes to a growable ByteArrayWriter obtained from toMutable. Encoding walks the array
 * and writes each byte as its own indexed element.
 */
package unnamed;

public final class ByteArrayCodec extends ArraySerializerBase {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        return ((byte[]) obj).length;
    }

    @Override
    public final void writeElement(MessageFieldAccess access, int index, Object obj) {
        ByteArrayWriter writer = (ByteArrayWriter) obj;
        writer.getClass();
        // Reads element index as a byte, grows the writer if it is full, then stores the byte at
        // size and bumps size.
        byte elem = access.getByteField(descriptor, index);
        ArrayBuilder.ensureExtraCapacity(writer);
        byte[] bArr = writer.buffer;
        int position = writer.size;
        writer.size = position + 1;
        bArr[position] = elem;
    }

    @Override
    public final Object toMutable(Object obj) {
        byte[] content = (byte[]) obj;
        content.getClass();
        ByteArrayWriter writer = new ByteArrayWriter();
        // The writer starts from the given bytes, with size equal to their count, so later appends
        // follow them.
        writer.buffer = content;
        writer.size = content.length;
        writer.ensureCapacity(10);
        return writer;
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int count) {
        byte[] content = (byte[]) obj;
        encoder.getClass();
        content.getClass();
        // Only the first count bytes are written, so count must not exceed the array length.
        for (int i = 0; i < count; i++) {
            byte elem = content[i];
            encoder.beginElement(this.descriptor, i);
            encoder.encodeByte(elem);
        }
    }

    public ByteArrayCodec(ElementSerializer serializer) {
        super(serializer);
    }
}
