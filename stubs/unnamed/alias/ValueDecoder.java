// Compile-time declaration of kotlinx.serialization.encoding.Decoder as the Heartbeat's frontend
// serializer reads by it: its beginStructure gives the CompositeDecoder named unnamed.StructureDecoder.
// That file imports this one; the build renames it (src/main/mapping/AliasValueDecoder.txt) and drops
// this declaration.
package unnamed.alias;

import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.StructureDecoder;

public interface ValueDecoder {
    StructureDecoder beginStructure(SerialDescriptor descriptor);
}
