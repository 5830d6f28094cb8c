/*
 * Serializes the JSON null value under the descriptor name "kotlinx.serialization.json.JsonNull".
 * Decoding verifies the decoder, then throws JsonDecodeException when decodeNotNullMark reports a
 * non-null value; otherwise it returns the JsonNull2 singleton. Encoding casts the value to
 * JsonNull2, so any other object throws ClassCastException, then writes null.
 */
package unnamed;

public final class JsonNullSerializer implements ValueSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final TypeDescriptorImpl descriptor;

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonVerifier.verifyDecoder(decoder);
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodeException(ArtworkStateKt.formatMessage(-1, "Expected 'null' literal", null, null, null));
        }

        return JsonNull2.INSTANCE;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ((JsonNull2) value).getClass();

        JsonVerifier.verifyEncoder(encoder);
        encoder.encodeNull();
    }

    static {
        descriptor = SqlPlaceholders.buildDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKinds.SPECIAL, new TypeDescriptor[0]);
    }
}
