/*
 * Static key setup done once when the class initializes: a key serializer, a call to
 * KeyRegistrar.registerAll, a symmetric KeyTemplate for the AesEaxKey type URL, and format
 * parameters.
 */
package unnamed;

public abstract class AesEaxRegistration {

    public static final KeyTemplate KEY_TEMPLATE;
    public static final KeyFormatParams KEY_FORMAT;
    public static final KeySerializer KEY_SERIALIZER;

    static {
        KEY_SERIALIZER = new KeySerializer(ContentEntry.class, KmsEnvelopeAeadKey.class, new AesProtoSerialization((byte) 13));
        KeyRegistrar.registerAll();
        KEY_TEMPLATE = new KeyTemplate("type.googleapis.com/google.crypto.tink.AesEaxKey", KmsEnvelopeAeadKey.class, KeyMaterialType.SYMMETRIC);
        KEY_FORMAT = new KeyFormatParams((byte) 2);
    }
}
