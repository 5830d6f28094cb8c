// Compile-time declaration of kotlinx.serialization.internal.GeneratedSerializer as the Heartbeat's
// frontend serializer implements it, under its own member names (childSerializers) and with the
// Decoder, Encoder, KSerializer and SerialDescriptor that file names ValueDecoder, ValueEncoder,
// ValueSerializer and StructureDescriptor. Other generated serializers implement it as
// unnamed.ContainerSource (getChildren), so that file imports this one; the build renames it
// (src/main/mapping/AliasContainerSource.txt) and drops this declaration.
package unnamed.alias;

public interface ContainerSource {
    ValueSerializer[] childSerializers();

    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    StructureDescriptor getDescriptor();
}
