/*
 * Converts Heartbeat objects to and from a four-element structure, with one shared INSTANCE and
 * descriptor built in the static block. deserialize takes elements in whatever order the decoder
 * reports them and records which ones arrived in a bitmask that it passes to Heartbeat. serialize
 * always writes the system element but writes each of the other three only when it differs from a
 * fresh default or the format asks for defaults. getChildren gives the serializer for each element
 * in index order.
 */
package unnamed;

public final class HeartbeatSerializer implements ContainerSource {
    public static final HeartbeatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HeartbeatSerializer heartbeatSerializer = new HeartbeatSerializer();
        INSTANCE = heartbeatSerializer;
        // The element names are added in order as indices 0 to 3, and those indices must match the
        // branches in deserialize, the element numbers in serialize and the order of getChildren.
        // The boolean flags the last three elements as optional.
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("com.zenvevio.romm.api.Heartbeat", heartbeatSerializer, 4);
        classDescriptorBuilder.addElement("SYSTEM", false);
        classDescriptorBuilder.addElement("METADATA_SOURCES", true);
        classDescriptorBuilder.addElement("FRONTEND", true);
        classDescriptorBuilder.addElement("OIDC", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        MessageFieldAccess structure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Bitmask of elements read: 1 for system, 2 for metadata sources, 4 for frontend and 8 for
        // oidc. For example, reading only system and oidc gives 9.
        int i = 0;
        SystemInfo systemInfo = null;
        MetadataSources metadataSources = null;
        FrontendConfig frontendConfig = null;
        OidcConfig oidcConfig = null;
        while (z) {
            // A value of -1 ends the loop; any other value is taken as the index of the next
            // element to read.
            int index = structure.getFieldCount(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                i |= 1;
                systemInfo = (SystemInfo) structure.readObjectField(serialDescriptor, 0, SystemInfoSerializer.INSTANCE, systemInfo);
            } else if (index == 1) {
                i |= 2;
                metadataSources = (MetadataSources) structure.readObjectField(serialDescriptor, 1, MetadataSourcesSerializer.INSTANCE, metadataSources);
            } else if (index == 2) {
                i |= 4;
                frontendConfig = (FrontendConfig) structure.readObjectField(serialDescriptor, 2, HeartbeatFrontendSerializer.INSTANCE, frontendConfig);
            } else {
                if (index != 3) {
                    // An index outside -1 to 3 is passed to Errors.unknownField, and null is
                    // returned without building a Heartbeat.
                    Errors.unknownField(index);
                    return null;
                }
                i |= 8;
                oidcConfig = (OidcConfig) structure.readObjectField(serialDescriptor, 3, OidcSerializer.INSTANCE, oidcConfig);
            }
        }
        // Finishes the structure only after the loop has ended.
        structure.makeImmutable(serialDescriptor);
        return new Heartbeat(i, systemInfo, metadataSources, frontendConfig, oidcConfig);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Heartbeat heartbeat = (Heartbeat) obj;
        // Throws NullPointerException for a null value before anything is written.
        heartbeat.getClass();

        SerialDescriptor serialDescriptor = descriptor;
        encoder = encoder.beginStructure(serialDescriptor);

        encoder.encodeSerializableElement(serialDescriptor, 0, SystemInfoSerializer.INSTANCE, heartbeat.system);

        // optional elements are written only when they differ from their defaults
        if (encoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(heartbeat.metadataSources, new MetadataSources())) {
            // For example, metadata sources equal to new MetadataSources() are left out, so on
            // reading them back bit 2 of the mask stays unset.
            encoder.encodeSerializableElement(serialDescriptor, 1, MetadataSourcesSerializer.INSTANCE, heartbeat.metadataSources);
        }

        if (encoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(heartbeat.frontend, new FrontendConfig())) {
            encoder.encodeSerializableElement(serialDescriptor, 2, HeartbeatFrontendSerializer.INSTANCE, heartbeat.frontend);
        }

        if (encoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(heartbeat.oidc, new OidcConfig())) {
            encoder.encodeSerializableElement(serialDescriptor, 3, OidcSerializer.INSTANCE, heartbeat.oidc);
        }

        // Closes the structure that was opened above, after the optional elements.
        encoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] getChildren() {
        // The order must match the element indices declared in the descriptor.
        KSerializer[] kSerializerArr = new KSerializer[4];
        kSerializerArr[0] = SystemInfoSerializer.INSTANCE;
        kSerializerArr[1] = MetadataSourcesSerializer.INSTANCE;
        kSerializerArr[2] = HeartbeatFrontendSerializer.INSTANCE;
        kSerializerArr[3] = OidcSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
