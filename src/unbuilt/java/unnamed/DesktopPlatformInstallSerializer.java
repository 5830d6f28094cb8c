/*
 * Reads and writes DesktopPlatformInstall values through Encoder and Decoder structures with three
 * elements: app, coreUrl and coreArch. One shared descriptor, built once in the static block,
 * drives both directions, and getChildren supplies the element serializers in index order.
 * Decoding records which elements appeared in a bit mask that is handed to the constructor.
 * Encoding skips elements that hold their default unless the encoder asks for defaults.
 */
package unnamed;

import java.util.Map;

public final class DesktopPlatformInstallSerializer implements ContainerSource {
    public static final DesktopPlatformInstallSerializer INSTANCE = new DesktopPlatformInstallSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count, and each addElement marks its element optional,
        // so input may omit any of them.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zenvevio.model.DesktopPlatformInstall", INSTANCE, 3);
        generated.addElement("app", true);
        generated.addElement("coreUrl", true);
        generated.addElement("coreArch", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] getChildren() {
        Lazy2[] serializers = DesktopPlatformInstall.childSerializers;
        return new KSerializer[]{SerializerUtils.nullable(DesktopDownloadSerializer.INSTANCE),
        SerializerUtils.nullable(StringSerializer.INSTANCE), (KSerializer)serializers[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        var input = decoder.beginStructure(desc);
        Lazy2[] serializers = DesktopPlatformInstall.childSerializers;
        var reading = true;
        int mask = 0;
        DesktopDownload app = null;
        String coreUrl = null;
        Map coreArch = null;

        while (reading) {
            // An index of -1 marks the end of the structure, and any index other than 0, 1 or 2
            // goes to Errors.unknownField.
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed back as the previous value, so a repeated
                    // element is decoded with the earlier value in hand.
                    app = (DesktopDownload)input.decodeNullableSerializableElement(desc, 0, DesktopDownloadSerializer.INSTANCE, app);
                    // Bits 1, 2 and 4 mark app, coreUrl and coreArch; for example, input holding
                    // only coreUrl and coreArch ends with mask 6.
                    mask |= 1;
                    break;
                case 1:
                    coreUrl = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, coreUrl);
                    mask |= 2;
                    break;
                case 2:
                    coreArch = (Map)input.decodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), coreArch);
                    mask |= 4;
                    break;
                default:
                    Errors.unknownField(index);
                    return null;
            }
        }

        input.endStructure(desc);
        return new DesktopPlatformInstall(mask, app, coreUrl, coreArch);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DesktopPlatformInstall install = (DesktopPlatformInstall)value;
        SerialDescriptor desc = descriptor;
        var output = encoder.beginStructure(desc);
        Lazy2[] serializers = DesktopPlatformInstall.childSerializers;
        if (output.shouldEncodeElementDefault(desc) || install.app != null) {
            output.encodeNullableSerializableElement(desc, 0, DesktopDownloadSerializer.INSTANCE, install.app);
        }

        if (output.shouldEncodeElementDefault(desc) || install.coreUrl != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, install.coreUrl);
        }

        // app and coreUrl are skipped when null, and coreArch is skipped when Objects2.areEqual
        // finds it equal to DefaultOverrides.INSTANCE.
        if (output.shouldEncodeElementDefault(desc) || !Objects2.areEqual(install.coreArch, DefaultOverrides.INSTANCE)) {
            output.encodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), install.coreArch);
        }

        output.endStructure(desc);
    }
}
