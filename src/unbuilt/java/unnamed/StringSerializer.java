/*
 * Serializes Kotlin strings: the descriptor names the primitive kind STRING under "kotlin.String",
 * and encoding and decoding go straight to the encoder's and decoder's string calls.
 */
package unnamed;

public final class StringSerializer implements KSerializer {

    /**
     * One shared instance, since the serializer holds no per-use state.
     */
    public static final StringSerializer INSTANCE = new StringSerializer();


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String value2 = (String)value;
        // A null value fails here, before anything reaches the encoder.
        value2.getClass();
        encoder.encodeString(value2);
    }

    public static final PrimitiveSerialDescriptor descriptor;

    static {
        // The descriptor is created once when the class initializes, so `getDescriptor` always
        // returns the same instance.
        descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING);
    }
}
