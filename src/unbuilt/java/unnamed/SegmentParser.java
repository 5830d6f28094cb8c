/*
 * Decodes one binary section from a ByteBuffer into a DecodeResult holding zero or one metadata
 * entry. A bit reader and a byte reader share the buffer: the bit reader takes the header fields,
 * and the byte reader then reads the command body. A TimestampAdjuster kept across calls turns
 * splice times into adjusted times. It is replaced whenever the input's subsample offset no longer
 * matches it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentParser extends SharedHelpers {
    public final FlacBitReader bitArray = new FlacBitReader();
    public final ParsableBitArray scratch = new ParsableBitArray();
    public TimestampAdjuster timestampAdjuster;

    /**
     * The command type picks the body layout; types 0, 255, 4, 5 and 6 give an entry, and any
     * other type gives an empty result.
     */
    @Override
    public final DecodeResult decodeWithBuffer(DecodeInput input, ByteBuffer data) {
        FlacBitReader parsableByteArray = this.bitArray;
        ParsableBitArray parsableBitArray = this.scratch;
        TimestampAdjuster current = this.timestampAdjuster;

        // A new adjuster is needed when none exists yet or its offset no longer matches the input.
        adjust: {
            // The offset is read under the adjuster's lock, and an equal value keeps the adjuster.
            // After this block this.timestampAdjuster is never null, which the branches for types
            // 5 and 6 rely on.
            if (current != null) {
                long subsampleOffset = input.subsampleOffset;
                long offset;
                synchronized (current) {
                    offset = current.timestampOffset;
                }
                if (subsampleOffset == offset) {
                    break adjust;
                }
            }
            // Example: time 10_000 and subsampleOffset 2_000 give a new adjuster built from
            // 10_000, which is then fed 8_000.
            long time = input.time;
            TimestampAdjuster adjuster = new TimestampAdjuster(time);
            this.timestampAdjuster = adjuster;
            adjuster.adjustSampleTimestamp(input.time - input.subsampleOffset);
        }

        byte[] bArr = data.array();
        int limit = data.limit();
        // Both readers are reset onto the same backing array up to limit; the buffer must expose
        // an accessible array, or array() throws.
        parsableByteArray.reset(limit, bArr);
        parsableBitArray.reset(limit, bArr);

        parsableBitArray.skipBits(39);
        // A 33-bit value: one high bit shifted to bit 32, joined with 32 lower bits. The mask
        // stops a read with its top bit set from sign-extending. Example: bits 1 and 0x00000010
        // give 4294967312.
        long ptsAdjustment = (long) parsableBitArray.readBits(1) << 32 | (parsableBitArray.readBits(32) & 0xFFFFFFFFL);

        parsableBitArray.skipBits(20);
        int sectionLength = parsableBitArray.readBits(12);
        // The bit reader has now used 39+1+32+20+12+8 = 112 bits, which is why the byte reader
        // skips exactly 14 bytes next.
        int commandType = parsableBitArray.readBits(8);

        parsableByteArray.skipBytes(14);
        SpliceCommand metadata;
        if (commandType != 0) {
            if (commandType == 255) {
                // Reads the identifier, then copies sectionLength minus 4 bytes into a scratch
                // array to move past them.
                long identifier = parsableByteArray.readUnsignedInt();
                int length = sectionLength - 4;
                parsableByteArray.readBytes(new byte[length], 0, length);
                metadata = new SeekMap((byte) 0, identifier, ptsAdjustment);

            } else if (commandType == 4) {
                // Each event is read field by field in order. The flag bytes decide which optional
                // fields follow, so dropping one read would misalign every later event.
                int eventCount = parsableByteArray.readUnsignedByte();
                ArrayList list = new ArrayList<>(eventCount);

                for (int event = 0; event < eventCount; event++) {
                    parsableByteArray.readUnsignedInt();
                    boolean cancelled = (parsableByteArray.readUnsignedByte() & 128) != 0;
                    ArrayList arrayList2 = new ArrayList<>();

                    if (!cancelled) {
                        int flags = parsableByteArray.readUnsignedByte();
                        boolean programSplice = (flags & 64) != 0;
                        boolean hasDuration = (flags & 32) != 0;

                        // When flag 64 is set, a single 4-byte value follows; otherwise a count
                        // byte follows, then that many pairs of a 1-byte and a 4-byte value.
                        if (programSplice) {
                            parsableByteArray.readUnsignedInt();
                        }

                        if (!programSplice) {
                            int componentCount = parsableByteArray.readUnsignedByte();
                            arrayList2 = new ArrayList<>(componentCount);

                            for (int i = 0; i < componentCount; i++) {
                                parsableByteArray.readUnsignedByte();
                                parsableByteArray.readUnsignedInt();
                                arrayList2.add(new Entry((byte) 29));
                            }
                        }

                        // Flag 32 adds one byte and a 4-byte value; every non-cancelled event ends
                        // with 2+1+1 more bytes.
                        if (hasDuration) {
                            parsableByteArray.readUnsignedByte();
                            parsableByteArray.readUnsignedInt();
                        }

                        parsableByteArray.readUnsignedShort();
                        parsableByteArray.readUnsignedByte();
                        parsableByteArray.readUnsignedByte();
                    }
                    Entry2 entry = new Entry2((byte) 0);
                    Collections.unmodifiableList(arrayList2);
                    list.add(entry);
                }
                metadata = new UnknownSource();
                Collections.unmodifiableList(list);

            } else if (commandType == 5) {
                TimestampAdjuster adjuster = this.timestampAdjuster;
                parsableByteArray.readUnsignedInt();
                // A set top bit in this byte marks the event cancelled; then no further fields are
                // read and spliceTime stays at the sentinel.
                boolean cancelled = (parsableByteArray.readUnsignedByte() & 128) != 0;
                List components = Collections.EMPTY_LIST;
                long spliceTime;
                if (!cancelled) {
                    int flags = parsableByteArray.readUnsignedByte();
                    boolean programSplice = (flags & 64) != 0;
                    boolean hasDuration = (flags & 32) != 0;
                    boolean immediate = (flags & 16) != 0;
                    // A time is read only when flag 64 is set and flag 16 is clear; otherwise the
                    // sentinel is used and nothing is consumed.
                    spliceTime = programSplice && !immediate ? SeekMap.readSpliceTime(ptsAdjustment, parsableByteArray) : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = parsableByteArray.readUnsignedByte();
                        ArrayList arrayList3 = new ArrayList<>(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                            parsableByteArray.readUnsignedByte();
                            // Each component's time passes through the adjuster as it is read,
                            // before the event's own time is adjusted below.
                            adjuster.adjustTimestamp(!immediate ? SeekMap.readSpliceTime(ptsAdjustment, parsableByteArray) : -9223372036854775807L);
                            arrayList3.add(new Entry((byte) 28));
                        }
                        components = arrayList3;
                    }
                    if (hasDuration) {
                        parsableByteArray.readUnsignedByte();
                        parsableByteArray.readUnsignedInt();
                    }
                    parsableByteArray.readUnsignedShort();
                    parsableByteArray.readUnsignedByte();
                    parsableByteArray.readUnsignedByte();
                } else {
                    spliceTime = -9223372036854775807L;
                }
                long adjusted = adjuster.adjustTimestamp(spliceTime);
                metadata = new SeekMap(spliceTime, adjusted, components);

            } else if (commandType == 6) {
                TimestampAdjuster adjuster = this.timestampAdjuster;
                // The body is a single splice time, adjusted with the same adjuster.
                long spliceTime = SeekMap.readSpliceTime(ptsAdjustment, parsableByteArray);
                long adjusted = adjuster.adjustTimestamp(spliceTime);
                metadata = new SeekMap((byte) 2, spliceTime, adjusted);

            } else {
                metadata = null;
            }
        } else metadata = new UnknownSource();

        // Unknown command types leave metadata null and yield a result with an empty array rather
        // than an error.
        if (metadata == null) {
            DecodeResult metadataInputBufferArr = new DecodeResult(new DefaultDataSource[0]);

            return metadataInputBufferArr;
        }

        DecodeResult metadataInputBufferArr2 = new DecodeResult(new DefaultDataSource[]{metadata});

        return metadataInputBufferArr2;
    }
}
