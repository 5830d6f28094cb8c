/*
 * Static constants built once when the class loads. After TinkConfigRegistry.ensureRegistered
 * runs, it builds a KeyTemplate for Tink's KmsEnvelopeAeadKey type URL with symmetric key
 * material. It also builds a KeyFormatParams and a KeySerializer over the KmsEnvelopeAeadPublicKey
 * and KmsEnvelopeAeadKey classes.
 */
package unnamed;

public abstract class KmsEnvelopeAeadKeys {

    public static final KeyTemplate KMS_ENVELOPE_AEAD_TEMPLATE;
    public static final KeyFormatParams KEY_FORMAT_PARAMS;
    public static final KeySerializer KEY_SERIALIZER;

    static {
        TinkConfigRegistry.ensureRegistered();
        KMS_ENVELOPE_AEAD_TEMPLATE = new KeyTemplate("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeAeadKey.class, KeyMaterialType.SYMMETRIC);
        KEY_FORMAT_PARAMS = new KeyFormatParams((byte) 8);
        Class cls = KmsEnvelopeAeadKey.class;
        Class cls2 = KmsEnvelopeAeadPublicKey.class;
        PrimitiveFactory factory = new PrimitiveFactory((byte) 29);
        KEY_SERIALIZER = new KeySerializer(cls2, cls, factory);
    }
}
