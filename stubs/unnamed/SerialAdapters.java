// Adapters for kotlinx-serialization's encoder as R8 left a generated serializer's calls (ca is both
// the Encoder and the CompositeEncoder its beginStructure gives; src/main/mapping/ca.txt points the
// calls here): each hands on to the real kotlinx.serialization.encoding.CompositeEncoder member.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class SerialAdapters {
    private SerialAdapters() {
    }

    /** Encoder.beginStructure; the structure's encoder is an Encoder too (the JSON one is). */
    public static Encoder beginStructure(Encoder encoder, SerialDescriptor descriptor) {
        return (Encoder) encoder.beginStructure(descriptor);
    }

    public static void encodeLongElement(Encoder encoder, SerialDescriptor descriptor, int index, long value) {
        ((CompositeEncoder) encoder).encodeLongElement(descriptor, index, value);
    }

    /** encodeIntElement with its arguments in the order R8 left them (index, value, descriptor). */
    public static void encodeIntElement(Encoder encoder, int index, int value, SerialDescriptor descriptor) {
        ((CompositeEncoder) encoder).encodeIntElement(descriptor, index, value);
    }

    /**
     * shouldEncodeElementDefault without the element index, which R8 dropped (the JSON encoder's
     * answer does not depend on it: its encodeDefaults setting); element 0 is asked.
     */
    public static boolean shouldEncodeElementDefault(Encoder encoder, SerialDescriptor descriptor) {
        return ((CompositeEncoder) encoder).shouldEncodeElementDefault(descriptor, 0);
    }

    public static void encodeBooleanElement(Encoder encoder, SerialDescriptor descriptor, int index, boolean value) {
        ((CompositeEncoder) encoder).encodeBooleanElement(descriptor, index, value);
    }

    public static void encodeStringElement(Encoder encoder, SerialDescriptor descriptor, int index, String value) {
        ((CompositeEncoder) encoder).encodeStringElement(descriptor, index, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void encodeNullableSerializableElement(Encoder encoder, SerialDescriptor descriptor, int index,
            KSerializer serializer, Object value) {
        ((CompositeEncoder) encoder).encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void encodeSerializableElement(Encoder encoder, SerialDescriptor descriptor, int index,
            KSerializer serializer, Object value) {
        ((CompositeEncoder) encoder).encodeSerializableElement(descriptor, index, serializer, value);
    }

    public static void endStructure(Encoder encoder, SerialDescriptor descriptor) {
        ((CompositeEncoder) encoder).endStructure(descriptor);
    }
}
