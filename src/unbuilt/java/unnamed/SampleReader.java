/*
 * Reads a sample table from a box's data buffer. The constructor moves the buffer to position 12
 * with M(12), takes the sample size from the low byte of one read and the count from the next
 * read. d returns one value per call, reading 8 or 16 bits for those sizes and 4 bits for any
 * other size. a always returns -1, and c returns the count read at construction.
 */
package unnamed;

public final class SampleReader implements b10 {

    public final int sampleCount;
    public final i54 buffer;
    public final int sampleSize;
    public int nibbleCount;
    public short lastByte;

    public SampleReader(ym3 box) {
        i54 data = box.m;
        this.buffer = data;
        data.M(12);
        this.sampleSize = data.D() & 255;
        this.sampleCount = data.D();
    }

    @Override
    public final int a() {
        return -1;
    }

    @Override
    public final int c() {
        return this.sampleCount;
    }

    @Override
    public final int d() {
        i54 data = this.buffer;
        int size = this.sampleSize;
        // Any size other than 8 or 16 is read as 4 bits.
        if (size == 8) {
            return data.z();
        }
        if (size == 16) {
            return data.G();
        }

        // 4-bit samples: two per byte, high nibble first.
        int count = this.nibbleCount;
        // The parity of nibbleCount decides whether a new byte is read or the cached one is
        // reused, so these reads must happen in sequence.
        this.nibbleCount = count + 1;
        if (count % 2 == 0) {
            int value = data.z();
            this.lastByte = (short) value;
            // Example: byte 0xA7 gives 10 on this call and 7 on the next call.
            return (value & 240) >> 4;
        }
        return this.lastByte & 15;
    }
}
