/*
 * Declares a sink that writes an n30 buffer at a long offset, with flush, close and a timeout
 * accessor.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface FrameSink extends Closeable, Flushable {
    /**
     * close and flush are redeclared without a throws clause, so callers need not catch
     * IOException.
     */
    @Override
    void close();

    @Override
    void flush();

    void writeAt(long offset, n30 buffer);

    xz5 timeout();
}
