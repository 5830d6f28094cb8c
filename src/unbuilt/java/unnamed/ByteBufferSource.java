/*
 * Reads from a ByteBuffer, giving the sink at most byteCount bytes per call by narrowing the
 * buffer's limit, and returns -1 once the position reaches the end.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements BufferedSource2 {
    public final int capacity;
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // The slice starts at position 0, and its capacity is the bytes remaining in the original.
        this.buffer = byteBuffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override
    public final void close() {}

    @Override
    public final Timeout getTimeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(long byteCount, n30 sink) {
        ByteBuffer buffer = this.buffer;
        int capacity = this.capacity;
        if (buffer.position() == capacity) {
            return -1L;
        }
        // With capacity 10, position 4 and byteCount 100, the limit becomes 10.
        int position = buffer.position() + (int) Math.min(byteCount, (long) (capacity - buffer.position()));
        if (position > capacity) {
            position = capacity;
        }
        ((Buffer) buffer).limit(position);
        return sink.write(buffer);
    }
}
