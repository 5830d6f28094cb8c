/*
 * Base JSON codec that holds its settings and serializers module. decodeFromString runs a lexer
 * and an object decoder over the text and rejects anything left over after one value.
 * encodeToString writes through a string writer that is always released. parseRecord decodes text
 * into a generic JsonValue tree.
 */
package unnamed;

public abstract class JsonCodec {
    /**
     * Shared instance built with the empty module.
     */
    public static final DefaultJsonCodec DEFAULT_JSON = new DefaultJsonCodec(new JsonSettings(false, false, false, false, true, "    ", false, "type", true, DiscriminatorMode.POLYMORPHIC, true), ModuleDefaults.EMPTY);

    public final JsonSettings configuration;
    public final LogHandle serializersModule;
    public final ObjectHolder cache;

    public JsonCodec(JsonSettings configuration, LogHandle serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.cache = new ObjectHolder((byte) 16);
    }

    public final Object decodeFromString(ValueSerializer deserializer, String string) {
        deserializer.getClass();
        string.getClass();

        TextLexer lexer = LexerFactory.create(this, string);
        ObjectDecoder reader = new ObjectDecoder(this, DecodeMode.OBJ, lexer, deserializer.getDescriptor());
        Object result = reader.decode(deserializer);

        // The error message treats token 10 as end of input. Any other token, such as trailing
        // text after a complete value, fails with the character just before the lexer position.
        if (lexer.consumeNextToken() != 10) {
            String message = "Expected EOF after parsing, but had " + ((String) lexer.source).charAt(lexer.position - 1) + " instead";

            TextLexer.fail(lexer, message, 0, null, 6);
        }

        return result;
    }

    public final String encodeToString(ValueSerializer serializer, Object value) {
        serializer.getClass();
        JsonStringWriter encoder = new JsonStringWriter((byte) 2);
        try {
            SliderUtils.writeObject(this, encoder, serializer, value);
            return encoder.toString();
        } finally {
            // Runs even when writeObject throws, so the writer is released on both paths.
            encoder.release();
        }
    }

    public final JsonValue parseRecord(String string) {
        string.getClass();

        return (JsonValue) this.decodeFromString(JsonValueSerializer.INSTANCE, string);
    }
}
