/*
 * Reads and writes an EmulatorsFile object that has one field, emulators. A single shared instance
 * and its descriptor are built once in the static block. The a method decodes by looping over the
 * element indices the decoder reports, b writes the one field and then ends the structure, and c
 * and d return the field's serializer and the descriptor.
 */
package unnamed;

import java.util.List;

public final class EmulatorsFileSerializer implements cu1 {
    public static final EmulatorsFileSerializer INSTANCE;
    private static final k65 descriptor;

    static {
        EmulatorsFileSerializer serializer = new EmulatorsFileSerializer();
        INSTANCE = serializer;
        jc4 pluginDescriptor = new jc4("com.zenvevio.core.defs.DefsBundles.EmulatorsFile", serializer, 1);
        pluginDescriptor.l("emulators", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(vs0 decoder) {
        k65 desc = descriptor;
        lh0 composite = decoder.A(desc);
        wz2[] serializers = EmulatorsFile.childSerializers;
        // seen becomes 1 once index 0 has been read. It goes to the EmulatorsFile constructor with
        // the list, which stays null if the input had no emulators element.
        int seen = 0;
        List emulators = null;
        while (true) {
            int index = composite.h(desc);
            if (index != -1) {
                if (index == 0) {
                    // The current list is passed back into composite.u, so if index 0 repeats,
                    // that call gets the list read so far.
                    emulators = (List) composite.u(desc, 0, (ts2) serializers[0].getValue(), emulators);
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 goes to uy2.h, and decoding returns null
                    // instead of a file.
                    uy2.h(index);
                    return null;
                }
            } else {
                composite.p(desc);
                return new EmulatorsFile(seen, emulators);
            }
        }
    }

    @Override
    public final ts2[] c() {
        return new ts2[]{(ts2) EmulatorsFile.childSerializers[0].getValue()};
    }

    @Override
    public final k65 d() {
        return descriptor;
    }

    @Override
    public final void b(ca encoder, Object object) {
        EmulatorsFile file = (EmulatorsFile) object;
        file.getClass();
        k65 desc = descriptor;
        ca composite = encoder.i(desc);
        composite.J(desc, 0, (ts2) EmulatorsFile.childSerializers[0].getValue(), file.emulators);
        composite.P(desc);
    }
}
