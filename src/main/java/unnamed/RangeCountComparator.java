/*
 * Orders grid entries by the index GridMath.cellIndex gives for their positions, using the range
 * count and range end fixed at construction; $kind selects whether the elements are SpanEntry
 * objects or map entries whose value is a GridPosition. Equal indexes compare as 0.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class RangeCountComparator implements Comparator {
    public final byte $kind;
    public final int $rangeCount;
    public final int $rangeEnd;

    public RangeCountComparator(int rangeCount, int rangeEnd, byte kind) {
        this.$kind = kind;
        this.$rangeCount = rangeCount;
        this.$rangeEnd = rangeEnd;
    }

    @Override
    public final int compare(Object o, Object o2) {
        byte kind = this.$kind;
        int rangeEnd = this.$rangeEnd;
        int rangeCount = this.$rangeCount;
        // Kind 0 reads each SpanEntry's position; every other kind reads the value of a Map.Entry,
        // so passing the other element type throws ClassCastException.
        switch (kind) {
            case 0: {
                SpanEntry entry = (SpanEntry) o;
                return Integer.valueOf(GridMath.cellIndex(entry.position, rangeCount, rangeEnd))
                        .compareTo(Integer.valueOf(GridMath.cellIndex(((SpanEntry) o2).position, rangeCount, rangeEnd)));
            }
            default: {
                Map.Entry entry = (Map.Entry) o;
                return Integer.valueOf(GridMath.cellIndex((GridPosition) entry.getValue(), rangeCount, rangeEnd))
                        .compareTo(Integer.valueOf(GridMath.cellIndex((GridPosition) ((Map.Entry) o2).getValue(),
                                rangeCount, rangeEnd)));
            }
        }
    }
}
