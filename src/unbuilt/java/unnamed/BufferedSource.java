/*
 * Declares a buffered byte source that is also an NIO ReadableByteChannel, with reads of
 * everything, strings, lines and byte arrays, plus option selection.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends RawSource, ReadableByteChannel {
    long readAll(BinarySink sink);

    String readString(Charset charset);

    boolean request(long byteCount);

    byte[] readByteArray() throws EOFException;

    Buffer buffer();

    int select(FrozenItemList options);

    String readUtf8Line();
}
