/*
 * Collects bytes in a growable array and builds an ImmutableBytes from a copy trimmed to the
 * written size.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableByteWriter extends BaseWriter {
    public byte[] buffer;
    public int size;

    public ImmutableByteWriter() {
    }

    @Override
    public final Object build() {
        // Copying to size drops unused capacity and keeps later writes to buffer out of the built
        // value.
        byte[] finalBuffer = Arrays.copyOf(buffer, size);
        return new ImmutableBytes(finalBuffer);
    }

    @Override
    public final void ensureCapacity(int desiredCapacity) {
        byte[] currentBuffer = buffer;
        if (currentBuffer.length >= desiredCapacity) {
            return;
        }
        // Capacity at least doubles: from 8 bytes, a request for 10 gives 16 and a request for 30
        // gives 30.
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
