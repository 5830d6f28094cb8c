/*
 * Seek table for one track. It looks up that track's sample times and byte offsets in two
 * SparseArrays keyed by track id, and answers each seek with a single point that serves as both
 * members of the pair.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Seek table backed by per-track arrays of sample times and byte positions.
 */
public final class SparseSeekMap implements SeekTable {
    public final SparseArray timesUs;
    public final SparseArray positions;
    public final long durationUs;
    public final long fallbackPosition;
    public final int trackId;

    public SparseSeekMap(SparseArray timesUs, SparseArray positions,
                         long durationUs, long fallbackPosition, int trackId) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.fallbackPosition = fallbackPosition;
        this.trackId = trackId;
    }

    /**
     * Reports itself as seekable regardless of what the arrays hold.
     */
    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        long[] ts = (long[]) timesUs.get(trackId);
        long[] offs = (long[]) positions.get(trackId);
        // If the trackId isn't present, fall back to the first track.
        if (ts == null || offs == null) {
            ts = (long[]) timesUs.get(trackId);
            offs = (long[]) positions.get(trackId);
            if (ts == null || offs == null) {
                // valueAt(0) takes the entry with the smallest key, because SparseArray keeps its
                // keys sorted.
                ts = (long[]) timesUs.valueAt(0);
                offs = (long[]) positions.valueAt(0);
            }
        }

        // An empty table, or a time before the first sample, maps to time 0 at fallbackPosition.
        // For example, if ts starts at 500 and timeUs is 100, the point is (0, fallbackPosition).
        if (ts.length == 0 || timeUs < ts[0]) {
            SeekPosition point = new SeekPosition(0, fallbackPosition);
            return new SeekPointPair(point, point);
        }
        // The index returned by binarySearchFloor picks both the time and the byte offset, so ts
        // and offs must be the same length.
        int floor = MediaUtil.binarySearchFloor(ts, timeUs, true);
        SeekPosition point = new SeekPosition(ts[floor], offs[floor]);
        return new SeekPointPair(point, point);
    }
}
