/*
 * FrameSink and byte channel whose byte and string writes return the writer for chaining.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BinaryWriter extends FrameSink, WritableByteChannel {
    BinaryWriter writeByte(int value);

    BinaryWriter writeString(String string);
}
