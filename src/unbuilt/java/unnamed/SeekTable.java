/*
 * Maps a seek time to a pair of n35 points built from two parallel 512-slot arrays: syncSamples
 * holds sample counts and timesUs holds the second value of each point. The constructor derives a
 * four-byte header from the channel count and stream id, the total duration from the format, and a
 * time scale from the frame count. findSeekPoints turns a time into a sample count, searches
 * syncSamples with k86.c, and builds the points through seekPointAt.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekTable {
    public final w06 clock;
    public final is format;
    public final int sampleRate;
    public final int header;
    public final boolean isVbr;
    public final long totalDurationUs;
    public long lastSyncTime = -1;
    public long[] timesUs = new long[512];
    public int[] syncSamples = new int[512];
    public int syncCount;
    public int bufferIndex;
    public int flags;
    public int timeScale;
    public int entryCount;
    public int lastSyncIndex;

    public SeekTable(int streamId, is format, w06 clock, boolean vbr) {
        int frameCount = format.d;
        this.format = format;
        this.isVbr = vbr;
        int channels = format.b();
        // Only one or two channels pass ie4.q, and each count selects its own base constant.
        ie4.q(channels == 1 || channels == 2);
        int versionNumber = (channels == 2 ? 1667497984 : 1651965952);
        // Writes the stream id as two ASCII digits, the ones digit in bits 8 to 15 and the tens
        // digit in bits 0 to 7; id 12 gives ('2' << 8) | '1' = 0x3231, so ids are meant to be 0 to
        // 99.
        int masking = (streamId % 10 + 48) << 8 | (streamId / 10 + 48);
        this.header = versionNumber | masking;
        this.totalDurationUs = k86.I(frameCount, format.b * 1000000L, format.c, RoundingMode.DOWN);
        this.clock = clock;
        this.sampleRate = channels == 2 ? masking | 0x62640000 : -1;
        this.timeScale = frameCount;
    }

    public final n35 seekPointAt(int i) {
        // Integer division runs first, giving a whole duration per time-scale unit, which is then
        // multiplied by the stored count; 10,000,000 over a scale of 3 gives 3,333,333 per unit.
        long durationUs = totalDurationUs / timeScale * syncSamples[i];
        long position = timesUs[i];
        return new n35(durationUs, position);
    }

    public final k35 findSeekPoints(long seekTimeUs) {
        // With no entries, both ends are one point at 0 with lastSyncTime, which stays -1 until it
        // is set.
        if (entryCount == 0) {
            n35 start = new n35(0L, lastSyncTime);
            return new k35(start, start);
        }
        // Uses the same truncated duration per unit as seekPointAt; with 1,000 per unit, a
        // seekTimeUs of 5,500 gives 5.
        int desiredSyncCount = (int) (seekTimeUs / (totalDurationUs / this.timeScale));
        int syncIndex = k86.c(syncSamples, desiredSyncCount, true, true);
        // An exact hit returns the same point twice; otherwise the found entry and the next one
        // bracket the time.
        if (syncSamples[syncIndex] == desiredSyncCount) {
            n35 exact = seekPointAt(syncIndex);
            return new k35(exact, exact);
        }
        n35 seekPointStart = seekPointAt(syncIndex);
        int seekPointEndIndex = syncIndex + 1;
        // The end point falls back to the start point when the next index would reach the array
        // length.
        return seekPointEndIndex < timesUs.length ? new k35(seekPointStart, seekPointAt(seekPointEndIndex)) : new k35(seekPointStart, seekPointStart);
    }
}
