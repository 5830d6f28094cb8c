/*
 * Closeable source interface with a timeout getter and a read that takes a byte count and a sink.
 */
package unnamed;

import java.io.Closeable;

public interface BufferedSource2 extends Closeable {
    xz5 getTimeout();

    long read(long byteCount, n30 sink);
}
