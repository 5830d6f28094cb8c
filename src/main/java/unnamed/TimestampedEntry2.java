package unnamed;

import java.util.ArrayList;

/**
 * Items grouped under a timestamp, ordered by that timestamp.
 */
public final class TimestampedEntry2 implements Comparable {
    /**
     * Starts at Long.MIN_VALUE + 1, so an entry whose timestamp was never set sorts before one
     * that was.
     */
    public long timestamp = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    @Override
    public int compareTo(Object obj) {
        TimestampedEntry2 timestampedEntry2 = (TimestampedEntry2) obj;
        // Compares by timestamp alone, so entries with equal timestamps compare as 0 whatever
        // their items.
        return Long.compare(this.timestamp, timestampedEntry2.timestamp);
    }

}
