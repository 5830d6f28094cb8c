/*
 * Collects bytes in a growable array and builds a copy trimmed to the written size.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWriter extends BaseWriter {
    public byte[] buffer;
    public int size;

    public ByteArrayWriter() {
    }

    @Override
    public final Object build() {
        // Returns a new array of exactly size bytes; later writes do not change it.
        return Arrays.copyOf(buffer, size);
    }

    @Override
    public final void ensureCapacity(int desiredCapacity) {
        byte[] currentBuffer = buffer;
        // Growth at least doubles: a 16-byte buffer asked for 20 grows to 32, but asked for 40 it
        // grows to 40.
        if (currentBuffer.length >= desiredCapacity) {
            return;
        }
        int doubledCapacity = currentBuffer.length * 2;
        int newCapacity;
        if (desiredCapacity < doubledCapacity) {
            newCapacity = doubledCapacity;
        } else {
            newCapacity = desiredCapacity;
        }
        buffer = Arrays.copyOf(currentBuffer, newCapacity);
    }

    @Override
    public final int size() {
        return size;
    }
}
