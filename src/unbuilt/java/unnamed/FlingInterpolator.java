/*
 * Stores a fling's bounds and times and computes its initial position with computeFling. The
 * position is a linear interpolation between two positions, pulled back by a drag term and clamped
 * below the upper position.
 */
package unnamed;

public final class FlingInterpolator {
    public final long lowerBound;
    public final long originTime;
    public long endPosition;
    public long endTime;
    public final long drag;
    public long elapsed;

    public long startPosition;
    public long position;

    public FlingInterpolator(long lowerBound, long originTime, long endPosition, long startTime, long endTime, long drag) {
        this.lowerBound = lowerBound;
        this.originTime = originTime;
        this.elapsed = 0L;
        this.endPosition = endPosition;
        this.startPosition = startTime;
        this.endTime = endTime;
        this.drag = drag;

        // Arguments are positional: originTime is the time, 0 the start time, endPosition the end
        // time, the startTime parameter the start position, and endTime the end position.
        this.position = computeFling(originTime, 0L, endPosition, startTime, endTime, drag);
    }

    // Linearly interpolates a position for the given time, biased back and clamped to [startPosition, endPosition).
    public static long computeFling(
        long time,
        long startTime,
        long endTime,
        long startPosition,
        long endPosition,
        long delta
    ) {
        // Returns startPosition unchanged when either span is one unit or less. Example: times 0
        // to 100, positions 0 to 1000, time 50 and delta 10 give slope 10 and interpolated 500.
        // The result is 500 - (10 + 25) = 465, which lies inside [0, 999].
        if (startPosition + 1L < endPosition && startTime + 1L < endTime) {
            float slope = (float) (endPosition - startPosition) / (endTime - startTime);
            long interpolated = (long) ((time - startTime) * slope);
            long adjusted = (interpolated + startPosition);
            adjusted -= (delta + interpolated / 20L);
            return MathUtils.clamp(adjusted, startPosition, endPosition - 1L);
        }
        return startPosition;
    }
}
