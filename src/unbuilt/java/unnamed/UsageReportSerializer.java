package unnamed;

/**
 * Serializer for UsageReport. Element indices 0 to 15 must stay in the same order in the
 * descriptor, childSerializers, serialize and deserialize.
 */
public final class UsageReportSerializer implements GeneratedSerializer {
    public static final UsageReportSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UsageReportSerializer serializer = new UsageReportSerializer();
        INSTANCE = serializer;
        // The descriptor declares 16 elements, one per addElement call below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.zenvevio.launcher.diagnostics.UsageReport", serializer, 16);
        // Only "v" is marked optional; all other elements are required.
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
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableInt = rh6.m0(intSerializer);
        KSerializer nullableFloat = rh6.m0(FloatSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order: index 11 is the only Boolean, and only indices 14 and
        // 15 are nullable.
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
    public final void serialize(ca encoder, Object value) {
        UsageReport report = (UsageReport) value;
        // Throws NullPointerException if value is null.
        report.getClass();
        int version = report.v;
        SerialDescriptor descriptor = UsageReportSerializer.descriptor;
        ca output = encoder.i(descriptor);
        // "v" is optional and only written when it differs from its default of 1
        if (output.o0(descriptor) || version != 1) {
            output.E(0, version, descriptor);
        }

        // Fields are written in descriptor index order, one encoder call per element.
        output.N(descriptor, 1, report.installId);
        output.N(descriptor, 2, report.app);
        output.E(3, report.build, descriptor);
        output.N(descriptor, 4, report.flavor);
        output.N(descriptor, 5, report.layout);
        output.N(descriptor, 6, report.theme);
        output.N(descriptor, 7, report.appearance);
        output.N(descriptor, 8, report.tierDetected);
        output.N(descriptor, 9, report.tierChosen);
        output.N(descriptor, 10, report.screens);
        output.u(descriptor, 11, report.phoneLauncher);
        output.N(descriptor, 12, report.systems);
        output.N(descriptor, 13, report.games);
        // The two nullable fields go through their element serializers so a null value can still
        // be written.
        output.I(descriptor, 14, IntSerializer.INSTANCE, report.coldStartMs);
        output.I(descriptor, 15, FloatSerializer.INSTANCE, report.jankPct);
        output.P(descriptor);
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
        // One bit per element read, 1 << index. For example, installId (index 1) sets 2 and
        // jankPct (index 15) sets 32768.
        int seen = 0;
        // Stays 0 if "v" is absent; bit 0 of seen then stays clear.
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
        while (reading) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 signals the end of the structure.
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
                    coldStartMs = (Integer) input.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, coldStartMs);
                    seen |= 16384;
                    break;
                case 15:
                    jankPct = (Float) input.decodeNullableSerializableElement(descriptor, 15, FloatSerializer.INSTANCE, jankPct);
                    seen |= 32768;
                    break;
                // Any index outside 0 to 15 goes to uy2.h, and no report is built.
                default:
                    uy2.h(index);
                    return null;
            }
        }

        // The structure is ended only after every element has been read.
        input.endStructure(descriptor);
        // The seen mask is passed with the values, so the constructor can tell absent elements
        // from default ones.
        return new UsageReport(seen, version, installId, app, build, flavor, layout, theme, appearance, tierDetected, tierChosen, screens, phoneLauncher, systems, games, coldStartMs, jankPct);
    }
}
