/*
 * Turns a ConsoleLogosEntry into a four-element structure and back. Element 0 is the string tone,
 * and elements 1 to 3 are the ColorValues color, white and black, each handled by
 * ColorValueSerializer. The static block builds one shared descriptor, and both directions address
 * elements by its indices between a begin call and an end call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
// ColorValue here is the build's LogoFile, one file of the console logo index (stubs/unnamed/alias/ColorValue.java).
import unnamed.alias.ColorValue;
import unnamed.alias.ColorValueSerializer;
import unnamed.alias.ConsoleLogosEntry;
import unnamed.alias.Decoder;
import unnamed.alias.Encoder;
import unnamed.alias.MessageFieldAccess;
import unnamed.alias.PluginSerialDescriptor;

public final class ConsoleLogosEntrySerializer implements ContainerSource {

    public static final ConsoleLogosEntrySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] getChildren() {
        // The array must follow descriptor index order. Index 0 is the string tone, and indices 1
        // to 3 share the single ColorValueSerializer.
        KSerializer[] children = new KSerializer[4];
        children[0] = StringSerializer.INSTANCE;
        ColorValueSerializer colorSerializer = ColorValueSerializer.INSTANCE;
        children[1] = colorSerializer;
        children[2] = colorSerializer;
        children[3] = colorSerializer;
        return children;
    }

    @Override
    public final ConsoleLogosEntry deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConsoleLogosEntrySerializer.descriptor;
        MessageFieldAccess input = decoder.beginStructure(descriptor);
        ColorValue black = null;
        ColorValue color = null;
        ColorValue white = null;
        String tone = null;

        // Each decoded element sets its own bit (tone 1, color 2, white 4, black 8), and the mask
        // goes to the ConsoleLogosEntry constructor. For example, input holding only tone and
        // white ends with bits = 1 | 4 = 5, while color and black stay null.
        int bits = 0;
        while (true) {
            // Elements may arrive in any order. The loop runs until getFieldCount answers -1, and
            // an element read twice keeps its last value.
            int index = input.getFieldCount(descriptor);
            switch (index) {
                case -1:
                    input.makeImmutable(descriptor);
                    return new ConsoleLogosEntry(bits, tone, color, white, black);
                case 0:
                    tone = input.getStringField(descriptor, 0);
                    bits |= 1;
                    break;
                case 1:
                    color = (ColorValue) input.readObjectField(descriptor, 1, ColorValueSerializer.INSTANCE, color);
                    bits |= 2;
                    break;
                case 2:
                    white = (ColorValue) input.readObjectField(descriptor, 2, ColorValueSerializer.INSTANCE, white);
                    bits |= 4;
                    break;
                case 3:
                    black = (ColorValue) input.readObjectField(descriptor, 3, ColorValueSerializer.INSTANCE, black);
                    bits |= 8;
                    break;
                // Any index outside -1 to 3 goes to Errors.unknownFieldIndex.
                default:
                    Errors.unknownFieldIndex(index);
                    return null;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConsoleLogosEntry entry = (ConsoleLogosEntry) value;
        // A null value throws NullPointerException before anything is written.
        entry.getClass();
        SerialDescriptor descriptor = ConsoleLogosEntrySerializer.descriptor;
        // All four elements are written in index order between beginStructure and endStructure,
        // and a null ColorValue is still handed to the serializer.
        Encoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, entry.tone);
        ColorValueSerializer colorSerializer = ColorValueSerializer.INSTANCE;
        output.encodeSerializableElement(descriptor, 1, colorSerializer, entry.color);
        output.encodeSerializableElement(descriptor, 2, colorSerializer, entry.white);
        output.encodeSerializableElement(descriptor, 3, colorSerializer, entry.black);
        output.endStructure(descriptor);
    }

    static {
        // INSTANCE must exist before the descriptor builder, which takes it. The addElement order
        // below fixes the indices 0 to 3 that deserialize and serialize rely on.
        INSTANCE = new ConsoleLogosEntrySerializer();
        PluginSerialDescriptor builder = new PluginSerialDescriptor("com.zenvevio.core.metadata.ConsoleLogos.Entry", INSTANCE, 4);
        builder.addElement("tone", false);
        builder.addElement("color", false);
        builder.addElement("white", false);
        builder.addElement("black", false);
        descriptor = builder;
    }
}
