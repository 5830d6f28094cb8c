/*
 * Immutable key of three longs. Ordering uses only time, while equals and hashCode use all three,
 * so two keys that share a time but differ in duration or offset compare as 0 yet are not equal.
 */
package unnamed;

import java.util.Objects;

public final class TimeRangeKey implements Comparable {
    public final long time;
    public final long duration;
    public final long offset;

    public TimeRangeKey(long time, long duration, long offset) {
        this.time = time;
        this.duration = duration;
        this.offset = offset;
    }

    @Override
    public final int compareTo(Object obj) {
        TimeRangeKey other = (TimeRangeKey) obj;
        // Long.compare avoids the overflow that subtraction would cause; for example, times 5 and
        // 9 give a negative result.
        return Long.compare(this.time, other.time);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRangeKey)) {
            return false;
        }
        TimeRangeKey other = (TimeRangeKey) obj;
        if (this.time == other.time && this.duration == other.duration && this.offset == other.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.time), Long.valueOf(this.duration), Long.valueOf(this.offset));
    }
}
