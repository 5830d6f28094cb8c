/*
 * Byte-ordered input that can seek to an absolute position. The stream is marked once at
 * construction; forward seeks skip the difference, and backward seeks reset to the mark and skip
 * from 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends ByteOrderedDataInputStream {
    public SeekableDataInputStream(InputStream stream) {
        super(stream);
        if (!stream.markSupported()) {
            Logger.illegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        } else {
            this.in.mark(Integer.MAX_VALUE);
        }
    }

    public SeekableDataInputStream(byte[] data) {
        super(data);
        this.in.mark(Integer.MAX_VALUE);
    }

    public final void skipBytes(final long n) throws IOException {
        final int position = this.position;
        long remaining = n;
        // seeking backwards rewinds to the mark and skips from the start
        if (position > n) {
            this.position = 0;
            this.in.reset();
        }
        else {
            remaining = n - position;
        }
        this.skipFully((int)remaining);
    }
}
