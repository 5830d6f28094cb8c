package unnamed;

/**
 * Stream-parser state shared by the concrete readers.
 */
public abstract class FlacExtractorBase {

    public final PacketBuffer buffer = new PacketBuffer();

    /** Sets the pending seek time. */
    public void setTimeUs(long timeUs) {
        pendingSeekTimeUs = timeUs;
    }

    /**
     * Returns the block size of a FLAC frame if {@code reader} starts with a frame sync byte,
     * otherwise -1.
     */
    public long readFrameInfo(FlacBitReader reader) {
        // Only the first byte is checked; 0xFF begins a FLAC frame sync code.
        if (reader.data[0] != (byte) 0xFF) {
            // Invalid sync code.
            return -1L;
        }
        int blockSizeByte = reader.data[2] & 0xFF;
        // The block size code is the upper 4 bits of the header's third byte.
        int blockSizeBits = blockSizeByte >> 4;
        // Codes 6 and 7 store the block size after the UTF-8 coded frame or sample number. The
        // reader skips the 4 fixed header bytes and that number to reach it.
        if (blockSizeBits == 6 || blockSizeBits == 7) {
            reader.skipBytes(4);
            reader.readUtf8EncodedLong();
        }
        int blockSize = UiHelpersKt.readBlockSize(blockSizeBits, reader);
        // Rewinds so the caller sees the frame from its first byte.
        reader.setPosition(0);
        return blockSize;
    }

    /**
     * Tries to extract a sample from the buffer.
     */
    public abstract boolean extractSample(FlacBitReader reader, long lastTimeUs, ConfigHolder frameStartMarker)
            throws MalformedContentException;

    /** Resets extractor to initial state. */
    public void reset(boolean resetFully) {
        // A full reset also clears the start marker and sample offset and sets state 0. A partial
        // reset keeps them and sets state 1.
        if (resetFully) {
            frameStartMarker = new ConfigHolder((byte) 11, false);
            sampleOffset = 0;
            state = 0;
        } else {
            state = 1;
        }
        // -1 marks the first sample number as not yet known.
        firstSampleNumber = -1;
        pendingSeekTimeUs = 0;
    }

    // -------------------------------------------------------------------------------
    // Mutable parser state.
    // -------------------------------------------------------------------------------

    public ConfigHolder frameStartMarker = new ConfigHolder((byte) 11, false);

    public long sampleOffset;

    public StreamSeeker seekMap;

    public SampleWriter sampleWriter;

    public boolean seenFirstFrame;

    public long pendingSeekTimeUs;

    public int frameCount;

    public OutputSink extractorOutput;

    public boolean finished;

    public long firstSampleNumber;

    public long basePosition;

    /** Indicates the state of {@link #extractSample}. */
    public byte state;
}
