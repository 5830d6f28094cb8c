/*
 * Serializes double arrays through a shared builder: toBuilder wraps an existing array,
 * readElement appends one decoded value at a time, and writeContent emits the first size values.
 * empty supplies a zero-length array as the starting content.
 */
package unnamed;

public final class DoubleArraySerializer extends ArraySerializerBase {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.instance);

    @Override
    public final void readElement(MessageFieldAccess decoder, int index, Object builder) {
        DoubleArrayBuilder arrayBuilder = (DoubleArrayBuilder) builder;
        arrayBuilder.getClass();

        double value = decoder.readDouble(this.descriptor, index);

        // prepareAppend runs before the store, so index position must be valid afterwards;
        // position then advances by one.
        ArrayBuilders.prepareAppend(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(ElementWriter writer, Object content, int size) {
        double[] values = (double[]) content;
        writer.getClass();
        values.getClass();

        // Only the first size values are written, each one after beginElement for its index.
        for (int index = 0; index < size; index++) {
            double value = values[index];
            writer.beginElement(this.descriptor, index);
            writer.writeDouble(value);
        }
    }

    @Override
    public final Object toBuilder(Object content) {
        double[] values = (double[]) content;
        values.getClass();

        DoubleArrayBuilder arrayBuilder = new DoubleArrayBuilder();
        // The array is assigned without copying, and position starts at its length, so later
        // appends land after the existing values. For example, [1.0, 2.0] gives position 2, and
        // the next readElement stores at index 2.
        arrayBuilder.buffer = values;
        arrayBuilder.position = values.length;
        arrayBuilder.ensureCapacity(10);

        return arrayBuilder;
    }

    @Override
    public final int size(Object content) {
        double[] values = (double[]) content;
        values.getClass();
        return values.length;
    }

    public DoubleArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
