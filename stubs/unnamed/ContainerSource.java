// Compile-time declaration of kotlinx.serialization.internal.GeneratedSerializer under the name the
// generated serializers implement (getChildren is childSerializers); the build renames it and its
// implementations' getChildren (src/main/mapping/ContainerSource.txt) and drops this declaration.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface ContainerSource extends KSerializer {
    KSerializer[] getChildren();

    // The serializers that name kotlinx's Decoder and Encoder through unnamed.alias
    // (DefsManifestSerializer) implement these two; the build renames both types to kotlinx's, so
    // they are KSerializer's deserialize and serialize. The defaults only let either kind compile.
    default Object deserialize(unnamed.alias.Decoder decoder) {
        return deserialize((kotlinx.serialization.encoding.Decoder) (Object) decoder);
    }

    default void serialize(unnamed.alias.Encoder encoder, Object value) {
        serialize((kotlinx.serialization.encoding.Encoder) (Object) encoder, value);
    }

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize((unnamed.alias.Decoder) (Object) decoder);
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize((unnamed.alias.Encoder) (Object) encoder, value);
    }
}
