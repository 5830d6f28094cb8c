/*
 * Turns EntryBackup values into and out of a structured format that an eight-element descriptor
 * describes. a() pulls element indexes from the decoder until -1 and stores each value in a local.
 * It also sets a bit in a mask, then builds the EntryBackup from the mask and values. b() always
 * writes elements 0 and 1, and writes the other six only when o0 returns true or the value differs
 * from its default. c() supplies one serializer per element in index order, and d() returns the
 * shared descriptor that a() and b() pass to every call.
 */
package unnamed;

public final class EntryBackupSerializer implements cu1 {
    public static final EntryBackupSerializer INSTANCE = new EntryBackupSerializer();
    private static final k65 descriptor;

    static {
        // Element names are registered in index order 0 to 7, matching the case numbers in a() and
        // the indexes used in b(). The flag is false only for parentId and position, the two
        // elements b() writes unconditionally.
        jc4 generated = new jc4("com.zenvevio.core.data.backup.EntryBackup", INSTANCE, 8);
        generated.l("parentId", false);
        generated.l("position", false);
        generated.l("folderId", true);
        generated.l("game", true);
        generated.l("packageName", true);
        generated.l("widget", true);
        generated.l("w", true);
        generated.l("h", true);
        descriptor = generated;
    }

    public EntryBackupSerializer() {
    }

    @Override
    public final Object a(vs0 decoder) {
        k65 descriptor = EntryBackupSerializer.descriptor;
        lh input = decoder.A(descriptor);
        // Bit n of mask is set when element n is read. Reading only parentId, position and w gives
        // 1 | 2 | 0x40 = 0x43, and the mask goes to the EntryBackup constructor along with the
        // values.
        int mask = 0;
        int position = 0;
        int w = 0;
        int h = 0;
        long parentId = 0L;
        Long folderId = null;
        GameRef game = null;
        String packageName = null;
        String widget = null;
        boolean reading = true;
        while (reading) {
            // Indexes can arrive in any order. -1 ends the loop, and any index outside 0 to 7 goes
            // to uy2.h and makes a() return null.
            int index = input.h(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    parentId = input.z(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    position = input.v(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The value read so far is passed as the last argument of g. A repeated index
                    // overwrites the local and sets the same bit again.
                    folderId = (Long) input.g(descriptor, 2, ec3.a, folderId);
                    mask |= 4;
                    continue;
                case 3:
                    game = (GameRef) input.g(descriptor, 3, GameRefSerializer.INSTANCE, game);
                    mask |= 8;
                    continue;
                case 4:
                    packageName = (String) input.g(descriptor, 4, uo5.a, packageName);
                    mask |= 0x10;
                    continue;
                case 5:
                    widget = (String) input.g(descriptor, 5, uo5.a, widget);
                    mask |= 0x20;
                    continue;
                case 6:
                    w = input.v(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    h = input.v(descriptor, 7);
                    mask |= 0x80;
                    continue;
                default:
                    uy2.h(index);
                    return null;
            }
        }
        // p is called on the same descriptor once the loop ends, before the EntryBackup is built.
        input.p(descriptor);
        return new EntryBackup(mask, parentId, position, folderId, game, packageName, widget, w, h);
    }

    @Override
    public final void b(ca encoder, Object value) {
        EntryBackup entry = (EntryBackup) value;
        k65 descriptor = EntryBackupSerializer.descriptor;
        ca output = encoder.i(descriptor);
        long parentId = entry.parentId;
        int h = entry.h;
        int w = entry.w;
        String widget = entry.widget;
        String packageName = entry.packageName;
        GameRef game = entry.game;
        Long folderId = entry.folderId;
        output.G(descriptor, 0, parentId);
        output.E(1, entry.position, descriptor);
        // Optional elements are written only when they differ from their defaults or defaults are requested.
        if (output.o0(descriptor) || folderId != null) {
            output.I(descriptor, 2, ec3.a, folderId);
        }
        if (output.o0(descriptor) || game != null) {
            output.I(descriptor, 3, GameRefSerializer.INSTANCE, game);
        }
        if (output.o0(descriptor) || packageName != null) {
            output.I(descriptor, 4, uo5.a, packageName);
        }
        if (output.o0(descriptor) || widget != null) {
            output.I(descriptor, 5, uo5.a, widget);
        }
        // w and h count as default at 1: w = 1 is skipped unless o0 returns true, while w = 2 is
        // written.
        if (output.o0(descriptor) || w != 1) {
            output.E(6, w, descriptor);
        }
        if (output.o0(descriptor) || h != 1) {
            output.E(7, h, descriptor);
        }
        output.P(descriptor);
    }

    @Override
    public final ts2[] c() {
        ec3 longSerializer = ec3.a;
        ts2 folderIdSerializer = rh6.m0(longSerializer);
        ts2 gameSerializer = rh6.m0(GameRefSerializer.INSTANCE);
        uo5 stringSerializer = uo5.a;
        ts2 packageNameSerializer = rh6.m0(stringSerializer);
        ts2 widgetSerializer = rh6.m0(stringSerializer);
        ts2[] serializers = new ts2[8];
        serializers[0] = longSerializer;
        xn2 intSerializer = xn2.a;
        serializers[1] = intSerializer;
        serializers[2] = folderIdSerializer;
        serializers[3] = gameSerializer;
        serializers[4] = packageNameSerializer;
        serializers[5] = widgetSerializer;
        serializers[6] = intSerializer;
        serializers[7] = intSerializer;
        return serializers;
    }

    @Override
    public final k65 d() {
        return descriptor;
    }
}
