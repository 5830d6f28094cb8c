// Compile-time declaration of kotlinx.serialization.encoding.CompositeDecoder as the generated
// serializers of the definitions' models read a structure by it (DefsManifestSerializer):
// decodeElementIndex (under that name, and as getFieldCount), getIntField decodeIntElement,
// getStringField decodeStringElement, readObjectField decodeSerializableElement (the previous value
// passed in) and makeImmutable endStructure. The first commit gives the name MessageFieldAccess to a
// protobuf field accessor too (unnamed.MessageFieldAccess), so those files import this one; the build
// renames it (src/main/mapping/AliasMessageFieldAccess.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface MessageFieldAccess {
    int decodeElementIndex(SerialDescriptor descriptor);

    int getFieldCount(SerialDescriptor descriptor);

    int getIntField(SerialDescriptor descriptor, int index);

    String getStringField(SerialDescriptor descriptor, int index);

    Object readObjectField(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous);

    void makeImmutable(SerialDescriptor descriptor);
}
