// Compile-time declaration of kotlinx.serialization.encoding.Decoder as the generated serializers of
// the definitions' models read by it (DefsManifestSerializer): its beginStructure gives the
// CompositeDecoder those files name MessageFieldAccess (unnamed.alias.MessageFieldAccess). Those files
// import this one; the build renames it (src/main/mapping/AliasDecoder.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    MessageFieldAccess beginStructure(SerialDescriptor descriptor);
}
