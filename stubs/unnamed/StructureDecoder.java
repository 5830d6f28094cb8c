// Compile-time declaration of kotlinx.serialization.encoding.CompositeDecoder under the name a
// generated serializer reads its structure by, with R8's member names (h decodeElementIndex, m
// decodeStringElement, g decodeNullableSerializableElement, p endStructure); the build renames it
// (src/main/mapping/StructureDecoder.txt) and drops this declaration.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public interface StructureDecoder extends CompositeDecoder {
    int h(SerialDescriptor descriptor);

    String m(SerialDescriptor descriptor, int index);

    Object g(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous);

    void p(SerialDescriptor descriptor);
}
