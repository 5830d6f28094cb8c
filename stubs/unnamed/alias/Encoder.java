// Compile-time declaration of kotlinx.serialization.encoding.Encoder as the generated serializers of
// the definitions' models write by it (DefsManifestSerializer): R8 merged the Encoder and the
// CompositeEncoder its beginStructure gives into one type (as it did under the name ca), so the
// element writes are reached through SerialAdapters. The first commit gives the name Encoder to another
// class too (unnamed.Encoder), so those files import this one; the build renames it
// (src/main/mapping/AliasEncoder.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Encoder {
    Encoder beginStructure(SerialDescriptor descriptor);

    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void endStructure(SerialDescriptor descriptor);
}
