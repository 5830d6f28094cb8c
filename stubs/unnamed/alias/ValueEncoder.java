// Compile-time declaration of kotlinx.serialization.encoding.Encoder as the Heartbeat's frontend
// serializer writes by it: R8 merged the Encoder and the CompositeEncoder its beginStructure gives
// into one type (as it did under the name ca), so the element writes are reached through
// SerialAdapters, and shouldEncodeElementDefault lost its element index there. That file imports this
// one; the build renames it (src/main/mapping/AliasValueEncoder.txt) and drops this declaration.
package unnamed.alias;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueEncoder {
    ValueEncoder beginStructure(SerialDescriptor descriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void endStructure(SerialDescriptor descriptor);
}
