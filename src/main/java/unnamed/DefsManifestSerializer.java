/*
 * Converts a DefsManifest to and from kotlinx.serialization's encoder and decoder as a
 * four-element structure: schema, version, generatedAt and files. Deserializing reads elements in
 * whatever order the decoder reports them, records each one seen as a bit in a mask, and passes
 * that mask with the values to the DefsManifest constructor. Serializing always writes all four in
 * index order. The files map uses the lazily created serializer at index 3 of
 * DefsManifest.childSerializers, the same one getChildren reports.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.alias.Decoder;
import unnamed.alias.DefsManifest;
import unnamed.alias.Encoder;
import unnamed.alias.MessageFieldAccess;
import unnamed.alias.PluginDescriptor;

public final class DefsManifestSerializer implements ContainerSource {
    public static final DefsManifestSerializer INSTANCE = new DefsManifestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count given here and the order of the addElement calls fix the indices 0 to
        // 3 used by every method below; none is added as optional.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.zenvevio.model.DefsManifest", INSTANCE, 4);
        pluginDescriptor.addElement("schema", false);
        pluginDescriptor.addElement("version", false);
        pluginDescriptor.addElement("generatedAt", false);
        pluginDescriptor.addElement("files", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        MessageFieldAccess fields = decoder.beginStructure(serialDescriptor);
        Lazy2[] kSerializerArr = DefsManifest.childSerializers;
        boolean z = true;
        // i is the presence mask: bit 1 schema, 2 version, 4 generatedAt, 8 files, so a manifest
        // holding only schema and files arrives as 9.
        int i = 0;
        int schema = 0;
        int version = 0;
        String str = null;
        Map map = null;
        while (z) {
            // -1 means no elements remain, which ends the loop.
            int index = fields.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        schema = fields.getIntField(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        version = fields.getIntField(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str = fields.getStringField(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        // The map decoded so far, null the first time, is passed along as the
                        // previous value.
                        Map map2 = (Map) fields.readObjectField(serialDescriptor, 3, (KSerializer) kSerializerArr[3].getValue(), map);
                        i |= 8;
                        map = map2;
                        break;
                    default:
                        // An index outside 0 to 3 goes to Errors.throwUnknownIndex; the null
                        // return only follows if that call returns.
                        Errors.throwUnknownIndex(index);
                        return null;
                }
            } else {
                z = false;
            }
        }
        fields.makeImmutable(serialDescriptor);
        return new DefsManifest(i, schema, version, str, map);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DefsManifest manifest = (DefsManifest) obj;
        manifest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        Encoder output = encoder.beginStructure(serialDescriptor);
        Lazy2[] kSerializerArr = DefsManifest.childSerializers;
        output.encodeIntElement(0, manifest.schema, serialDescriptor);
        output.encodeIntElement(1, manifest.version, serialDescriptor);
        output.encodeStringElement(serialDescriptor, 2, manifest.generatedAt);
        output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) kSerializerArr[3].getValue(), manifest.files);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] getChildren() {
        Lazy2[] kSerializerArr = DefsManifest.childSerializers;
        // The order must match the element indices, one serializer per element.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) kSerializerArr[3].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
