/*
 * Wraps an InputStream so that available() reports 1073741824 until a read call returns -1, and 0
 * after that. Every call goes straight to the wrapped stream, and only the three read methods
 * change the count. Callers can poll available() to learn whether the end of the stream has been
 * seen.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EndTrackingInputStream extends InputStream
{
    public final InputStream source;
    /**
     * Starts at the large value and is only ever lowered to 0, by a read that returns -1. skip
     * never changes it, even when it passes the end.
     */
    public int remaining;

    public EndTrackingInputStream(final InputStream source) {
        this.source = source;
        this.remaining = 1073741824;
    }

    // Reports a large count until the wrapped stream has hit its end
    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        final int read = this.source.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(final long n) throws IOException {
        return this.source.skip(n);
    }

    @Override
    public final int read(final byte[] b) throws IOException {
        final int read = this.source.read(b);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        final int read = this.source.read(b, off, len);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
