/*
 * Builds a seek table for one track from cue entries stored per track in a SparseArray, then
 * answers seek queries from it. The constructor turns consecutive cue offsets and times into
 * per-cue byte sizes and durations and closes the last kept cue against the segment end and the
 * total duration. It also drops trailing cues timed at or past that duration. When the track has
 * no cues, index stays null and getSeekPoints returns a pair of PlaybackPosition.ZERO.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CueIndex implements SeekSource {
    public final long durationUs;
    public final int trackId;

    public final SparseArray cues;
    public final CueTable index;

    public CueIndex(SparseArray mkvTracks, long durationUs, int trackId, long segmentEndOffset, long cueEntryEndOffset) {
        this.cues = mkvTracks;
        this.durationUs = durationUs;
        this.trackId = trackId;
        CueTable cueTable = null;
        List entries = (List)mkvTracks.get(trackId);

        if (entries != null && !entries.isEmpty()) {
            int size = entries.size();
            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durationsUs = new long[size];
            long[] timesUs = new long[size];
            for (int i = 0; i < size; ++i) {
                MkvCueIndexEntry entry = (MkvCueIndexEntry)entries.get(i);
                // timesUs is filled from entry.duration, and offsets from entry.offset.
                timesUs[i] = entry.duration;
                offsets[i] = entry.offset;
            }

            // Each cue's size and duration are the gap to the next cue, and the last slot is
            // filled after trimming. Example: offsets 100 and 400 give sizes[0] = 300.
            for (int i = 0; i < size - 1; ++i) {
                sizes[i] = (int)(offsets[i + 1] - offsets[i]);
                durationsUs[i] = timesUs[i + 1] - timesUs[i];
            }


            int lastIndex;
            // Walks back past every cue timed at or beyond durationUs, but stops at index 0, so at
            // least one cue is kept. Example: size 4, durationUs 10000 and times 0, 4000, 10000,
            // 12000 leave lastIndex at 1.
            for(lastIndex = size - 1; lastIndex > 0 && timesUs[lastIndex] >= durationUs; --lastIndex) {
            }

            // The last kept cue runs to segmentEndOffset + cueEntryEndOffset in bytes and to
            // durationUs in time. In the example above its duration is 10000 - 4000 = 6000.
            sizes[lastIndex] = (int)(segmentEndOffset + cueEntryEndOffset - offsets[lastIndex]);
            durationsUs[lastIndex] = durationUs - timesUs[lastIndex];

            // All four arrays are cut to lastIndex + 1 together, so CueTable receives equal
            // lengths.
            if (lastIndex < size - 1) {
                UiUtils.logWarn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                sizes = Arrays.copyOf(sizes, lastIndex + 1);
                offsets = Arrays.copyOf(offsets, lastIndex + 1);
                durationsUs = Arrays.copyOf(durationsUs, lastIndex + 1);
                timesUs = Arrays.copyOf(timesUs, lastIndex + 1);
            }
            cueTable = new CueTable(sizes, offsets, durationsUs, timesUs);
        }

        this.index = cueTable;
    }

    @Override
    public final boolean hasCues() {
        int trackId = this.trackId;
        // This reads the stored per-track list on each call rather than index.
        List cues = (List)this.cues.get(trackId);

        return cues != null && !cues.isEmpty();
    }

    @Override
    public final NodePair getSeekPoints(long timeUs) {
        return this.index != null ? this.index.getSeekPoints(timeUs) : new NodePair(PlaybackPosition.ZERO, PlaybackPosition.ZERO);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
