/*
 * Holds the mutable state of one track's sample parsing: two SparseArray tables keyed by int id,
 * the current and previous slice headers, a 128-byte buffer with a bit reader over it, and timing
 * and flag fields that callers update. The constructor starts with empty tables and both flags
 * false, and marks the current header as having no slice type and not complete.
 */
package unnamed;

import android.util.SparseArray;

public final class AvcTrackState {
    public int lastSliceType;
    public int sampleSliceRead;
    public long lastSyncSampleReceivedUs;
    public long lastSyncSampleWrittenUs;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleHasPicture;
    public boolean lastBufferInSequence;
    public final SampleWriter out;
    public final boolean allowSpsPps;
    public final boolean isTypeSei;
    public final SparseArray pictureParameterSets;
    public final SparseArray seqParameterSets;
    public SliceHeader previousSliceHeader;
    public SliceHeader sliceHeader;
    public byte[] nalBuffer;
    public final BitArray pesScratch;
    public boolean filling;
    public boolean readingSample;

    public AvcTrackState(SampleWriter out, boolean allowSpsPps, boolean isTypeSei) {
        this.out = out;
        this.allowSpsPps = allowSpsPps;
        this.isTypeSei = isTypeSei;
        pictureParameterSets = new SparseArray<>();
        seqParameterSets = new SparseArray<>();
        previousSliceHeader = new SliceHeader();
        this.sliceHeader = new SliceHeader();
        // nalBuffer and pesScratch start out over the same array.
        byte[] buffer = nalBuffer = new byte[128];
        pesScratch = new BitArray(buffer, 0, 0);
        filling = false;
        readingSample = false;
        SliceHeader header = this.sliceHeader;
        header.hasSliceType = false;
        header.isComplete = false;
    }
}
