/*
 * Reads one record of a flat binary table in place. The record is found by index in a vector held
 * by the table metadata, and its fields are read through offsets stored relative to their own
 * positions. Lookups go through a per-thread GlyphTable that reader() repositions on every call,
 * so the next call on the same thread overwrites the previous reader. codepointAt reads the int
 * vector at vtable offset 16, and toString prints the id at offset 4 and each codepoint in hex.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointIndex {
    public final ByteSource table;
    public final int index;

    public volatile int cache;

    public static final ThreadLocal localReader = new ThreadLocal();

    public CodepointIndex(ByteSource table, int index) {
        this.table = table;
        this.index = index;
        this.cache = 0;
    }

    /**
     * j must be below the vector's length, read as in toString; nothing here checks it. Returns 0
     * when the record has no such vector.
     */
    public final int codepointAt(int j) {
        FlatTable entry = reader();
        int a = entry.offset(16);
        if (a != 0) {
            ByteBuffer buffer = (ByteBuffer) entry.buffer;
            int start = a + entry.position;
            return buffer.getInt(j * 4 + (buffer.getInt(start) + start + 4));
        }
        return 0;
    }

    public final GlyphTable reader() {
        ThreadLocal local = CodepointIndex.localReader;
        GlyphTable reader = (GlyphTable) local.get();
        if (reader == null) {
            reader = new GlyphTable();
            local.set(reader);
        }
        FlatTable res = (GlyphList) this.table.metadata;
        // If the metadata lacks this vector, the thread's reader is returned as it was last left.
        int a = res.offset(6);
        if (a != 0) {
            int offset = a + res.position;
            // Follows the relative offset to the vector and skips its 4-byte length. It then reads
            // element index as a relative offset to the record, and finds the record's vtable by
            // subtracting the int stored at the record's start.
            int start = ((ByteBuffer) res.buffer).getInt(offset) + offset + 4;
            int p = this.index * 4 + start;
            int entryPos = ((ByteBuffer) res.buffer).getInt(p) + p;
            ByteBuffer buffer = (ByteBuffer) res.buffer;
            reader.buffer = buffer;
            if (buffer != null) {
                reader.position = entryPos;
                int vtable = reader.vtableStart = entryPos - buffer.getInt(entryPos);
                reader.vtableSize = ((ByteBuffer) reader.buffer).getShort(vtable);
                return reader;
            }
            reader.position = 0;
            reader.vtableStart = 0;
            reader.vtableSize = 0;
        }

        return reader;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        buf.append(", id:");
        FlatTable entry = reader();
        int idOffset = entry.offset(4);
        buf.append(java.lang.Integer.toHexString(idOffset != 0 ? ((ByteBuffer) entry.buffer).getInt(idOffset + entry.position) : 0));
        buf.append(", codepoints:");
        FlatTable entry2 = reader();
        int listOffset = entry2.offset(16);
        int length;
        if (listOffset != 0) {
            int start = listOffset + entry2.position;
            int vector = ((ByteBuffer) entry2.buffer).getInt(start) + start;
            length = ((ByteBuffer) entry2.buffer).getInt(vector);
        } else {
            length = 0;
        }
        for (int j = 0; j < length; j++) {
            buf.append(java.lang.Integer.toHexString(codepointAt(j)));
            buf.append(" ");
        }

        return buf.toString();
    }
}
