/*
 * Reads an upstream stream where every blockSize payload bytes are followed by a record: a length
 * byte counting 16-byte units, then that many bytes. read passes payload through without crossing
 * a block boundary in one call; when a block is used up it consumes the record, trims trailing
 * zero bytes and commits any remainder as one sample to the output's writer, timestamped from the
 * output clock. bytesLeftInBlock carries the position across calls.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class BlockReadingSource implements DataSource2 {
    public final int blockSize;
    public final DataSource2 upstream;
    public final Output output;
    public final byte[] oneByteBuffer;
    public int bytesLeftInBlock;

    public BlockReadingSource(DataSource2 dataSource, int n, Output output) {
        MiscUtils.checkArgumentNoMessage(n > 0);
        this.upstream = dataSource;
        this.blockSize = n;
        this.output = output;
        this.oneByteBuffer = new byte[1];
        // Starts full, so the stream begins with payload rather than a record.
        this.bytesLeftInBlock = n;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] byArray, int n, int n2) throws ContentReadException, NetworkReadException,
            CacheReadException, AssetReadException, FileReadException, StreamReadException {
        if (this.bytesLeftInBlock == 0) {
            // End of stream before a length byte ends the read with -1.
            if (this.upstream.read(this.oneByteBuffer, 0, 1) == -1) {
                return -1;
            }
            byte[] byArray2 = this.oneByteBuffer;
            // The length byte counts 16-byte units.
            int n3 = (byArray2[0] & 0xFF) << 4;
            // Length byte 3 means 48 bytes and 255 means 4080; 0 means no record, and the next
            // block starts at once.
            if (n3 != 0) {
                byte[] byArray3 = new byte[n3];
                int n4 = 0;
                int n5 = n3;
                // Loops because upstream may return fewer bytes than asked; end of stream
                // mid-record returns -1 with bytesLeftInBlock still 0, so the next read starts at
                // a length byte again.
                while (n5 > 0) {
                    int n6 = this.upstream.read(byArray3, n4, n5);
                    if (n6 == -1) {
                        return -1;
                    }
                    int n7 = n4 + n6;
                    n5 -= n6;
                    n4 = n7;
                }
                n4 = n3;
                // Drops trailing zero padding: a 48-byte record holding 10 meaningful bytes gives
                // 10, and an all-zero record commits nothing.
                while (n4 > 0 && byArray3[n4 - 1] == 0) {
                    --n4;
                }
                if (n4 > 0) {
                    FlacBitReader reader = new FlacBitReader(n4, byArray3);
                    Output output = this.output;
                    // Before the first write the stored lastTime is used; afterwards the clock
                    // time, never earlier than lastTime.
                    long time = !output.written
                            ? output.lastTime
                            : Math.max(output.clock.nowMs(true), output.lastTime);
                    int size = reader.bytesLeft();
                    SampleSink writer = output.writer;
                    writer.appendBuffer(size, reader);
                    writer.commitSample(time, 1, size, 0, null);
                    output.written = true;
                }
            }
            this.bytesLeftInBlock = this.blockSize;
        }
        // Never reads past the current block: with 30 bytes left and 64 requested, at most 30 are
        // read.
        n = this.upstream.read(byArray, n, Math.min(this.bytesLeftInBlock, n2));
        if (n != -1) {
            // On -1 the count is left as is.
            this.bytesLeftInBlock -= n;
        }
        return n;
    }
}
