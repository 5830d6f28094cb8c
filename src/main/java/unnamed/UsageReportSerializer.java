/*
 * Writes and reads UsageReport values as a sixteen-element kotlinx.serialization structure. The
 * static block builds one shared descriptor whose element order, 0 for "v" through 15 for
 * "jankPct", is the index every encode and decode call uses. childSerializers must list the
 * element serializers in that same order. serialize writes every element except "v"
 * unconditionally. deserialize accepts elements in whatever order the decoder yields them, records
 * each in a bit mask and passes the values and the mask to the UsageReport constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UsageReportSerializer implements GeneratedSerializer {
    public static final UsageReportSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UsageReportSerializer serializer = new UsageReportSerializer();
        INSTANCE = serializer;
        // The 16 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zenvevio.launcher.diagnostics.UsageReport", serializer, 16);
        // Only "v" is marked optional (true); the other fifteen elements are required.
        builder.addElement("v", true);
        builder.addElement("installId", false);
        builder.addElement("app", false);
        builder.addElement("build", false);
        builder.addElement("flavor", false);
        builder.addElement("layout", false);
        builder.addElement("theme", false);
        builder.addElement("appearance", false);
        builder.addElement("tierDetected", false);
        builder.addElement("tierChosen", false);
        builder.addElement("screens", false);
        builder.addElement("phoneLauncher", false);
        builder.addElement("systems", false);
        builder.addElement("games", false);
        builder.addElement("coldStartMs", false);
        builder.addElement("jankPct", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index: 0 is the Int for "v", 11 the Boolean for
        // phoneLauncher, and 14 and 15 the nullable Int and Float. Reordering elements without
        // reordering this array mismatches the types.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullableFloat = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            intSerializer,
            stringSerializer,
            stringSerializer,
            intSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            BooleanSerializer.INSTANCE,
            stringSerializer,
            stringSerializer,
            nullableInt,
            nullableFloat
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UsageReport report = (UsageReport) value;
        report.getClass();
        // e.g. version 1 under a format that skips defaults leaves "v" out, while version 2, or
        // any format that encodes defaults, writes it.
        int version = report.version;
        SerialDescriptor descriptor = UsageReportSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // "v" is optional and only written when it differs from its default of 1
        if (output.shouldEncodeElementDefault(descriptor, 0) || version != 1) {
            output.encodeIntElement(descriptor, 0, version);
        }

        // Elements 1 to 13 are written in index order with no default check, so each is always
        // present in the output.
        output.encodeStringElement(descriptor, 1, report.installId);
        output.encodeStringElement(descriptor, 2, report.app);
        output.encodeIntElement(descriptor, 3, report.build);
        output.encodeStringElement(descriptor, 4, report.flavor);
        output.encodeStringElement(descriptor, 5, report.layout);
        output.encodeStringElement(descriptor, 6, report.theme);
        output.encodeStringElement(descriptor, 7, report.appearance);
        output.encodeStringElement(descriptor, 8, report.tierDetected);
        output.encodeStringElement(descriptor, 9, report.tierChosen);
        output.encodeStringElement(descriptor, 10, report.screens);
        output.encodeBooleanElement(descriptor, 11, report.phoneLauncher);
        output.encodeStringElement(descriptor, 12, report.systems);
        output.encodeStringElement(descriptor, 13, report.games);
        // Nullable elements go through the nullable encoder with the plain Int and Float
        // serializers, so null values are accepted here.
        output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, report.coldStartMs);
        output.encodeNullableSerializableElement(descriptor, 15, FloatSerializer.INSTANCE, report.jankPct);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UsageReportSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Float jankPct = null;
        boolean reading = true;
        Integer coldStartMs = null;
        // Bit n of seen is set when element n is read; e.g. reading only installId, app and build
        // gives 2|4|8 = 14.
        int seen = 0;
        // Absent elements keep these starting values, so a missing "v" leaves version at 0 in this
        // method, not the 1 that serialize treats as default.
        int version = 0;
        String installId = null;
        String app = null;
        int build = 0;
        String flavor = null;
        String layout = null;
        String theme = null;
        String appearance = null;
        String tierDetected = null;
        String tierChosen = null;
        String screens = null;
        boolean phoneLauncher = false;
        String systems = null;
        String games = null;

        int index;
        // Loops until decodeElementIndex returns -1, the CompositeDecoder done signal; a repeated
        // index overwrites the earlier value.
        while (reading) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    installId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    app = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    build = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    flavor = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    layout = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    theme = input.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    appearance = input.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    tierDetected = input.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    tierChosen = input.decodeStringElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    screens = input.decodeStringElement(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    phoneLauncher = input.decodeBooleanElement(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    systems = input.decodeStringElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    games = input.decodeStringElement(descriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    // The value decoded so far is passed in as the previous value, so a repeated
                    // element receives the earlier one.
                    coldStartMs = (Integer) input.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, coldStartMs);
                    seen |= 16384;
                    break;
                case 15:
                    jankPct = (Float) input.decodeNullableSerializableElement(descriptor, 15, FloatSerializer.INSTANCE, jankPct);
                    seen |= 32768;
                    break;
                // Any index with no element, e.g. 16, throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // The mask travels with the values, so the constructor receives which elements were
        // actually present.
        return new UsageReport(seen, version, installId, app, build, flavor, layout, theme, appearance, tierDetected, tierChosen, screens, phoneLauncher, systems, games, coldStartMs, jankPct);
    }
}
