/*
 * Sink for media samples: a format is set, bytes are added from a bit reader or read from a
 * stream, and each sample is then committed with timestamp, flags, size and offset.
 * writeFromStream and appendBuffer default to the abstract methods, and setTimestampOffset does
 * nothing by default.
 */
package unnamed;

public interface SampleWriter {
    default int writeFromStream(ByteSource byteSource, int length, boolean lenient) {
        return readFromStream(byteSource, length, lenient);
    }

    default void setTimestampOffset(long offset) {
    }

    default void appendBuffer(int length, FlacBitReader flacBitReader) {
        appendBytes(flacBitReader, length, 0);
    }

    void commitSample(long timestamp, int flags, int size, int offset, SampleMetadata sampleMetadata);

    void appendBytes(FlacBitReader flacBitReader, int length, int mode);

    void setFormat(MediaFormat mediaFormat);

    int readFromStream(ByteSource byteSource, int length, boolean lenient);
}
