/*
 * Maps seats, laid out as repeating groups of rows, to flat integer indices and back, and finds
 * the neighbouring seat in a direction. A row-size list such as 3,4,3 describes one group.
 * flatIndex and positionFromIndex convert between SeatPosition and index. nextSeat either steps
 * within a row or hands moves between rows to nearestSeatInRow, which keeps the seat whose column
 * offset is closest. Moves to the next seat or to another row reject indices at or past limit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SeatLayout {
    public static final List wideRowSizes = ListUtils.fromArray(new Integer[]{3, 4, 3});
    public static final List narrowRowSizes = ListUtils.fromArray(new Integer[]{2, 3, 2});

    public static int flatIndex(SeatPosition pos, List rowSizes) {
        // Example with rows 3,4,3 (10 seats per group): group 1, row 2, seat 1 gives 10 + 7 + 1 =
        // 18.
        return (pos.group * CollectionHelpers.sum(rowSizes)) + CollectionHelpers.sum(CollectionHelpers.take(rowSizes, pos.row)) + pos.seat;
    }

    public static float columnCenterOffset(SeatPosition pos, List rowSizes) {
        // Offset of the seat from its row's centre, so rows of different lengths line up. In a row
        // of 4, seats 0 to 3 give -1.5, -0.5, 0.5 and 1.5; in a row of 3 they give -1, 0 and 1.
        return pos.seat - ((((Number) rowSizes.get(pos.row)).intValue() - 1) / 2.0f);
    }

    public static SeatPosition positionFromIndex(int index, List rowSizes) {
        int total = CollectionHelpers.sum(rowSizes);
        // A negative index is clamped to 0, and the modulo leaves the offset within one group.
        // Example with 3,4,3 and index 18: remaining is 8, row 0 takes 3 (5 left), row 1 takes 4
        // (1 left), and row 2 returns seat 1 in group 18/10 = 1.
        int remaining = (index >= 0 ? index : 0) % total;
        int row = 0;
        Iterator it = rowSizes.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Fallback for when no row absorbs the remainder; with positive row sizes the loop
                // returns before reaching it.
                return new SeatPosition(0, 0, 0);
            }
            Object next = it.next();
            int row2 = row + 1;
            if (row < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            int size = ((Number) next).intValue();
            if (remaining < size) {
                int group = index >= 0 ? index : 0;
                return new SeatPosition(group / total, row, remaining);
            }
            remaining -= size;
            row = row2;
        }
    }

    public static Integer nextSeat(int currentIndex, SeatDirection dir, int limit, List rowSizes) {
        // A limit of zero or less leaves no reachable seat.
        if (limit <= 0) {
            return null;
        }
        SeatPosition cur = positionFromIndex(currentIndex, rowSizes);
        int group2 = cur.group;
        int row2 = cur.row;
        int seat2 = cur.seat;
        // Ordinals 0 and 1 step to the previous or next seat in the same row; 2 and 3 move to the
        // row before or after through nearestSeatInRow.
        switch (dir.ordinal()) {
            case 0: {
                // Seat 0 has no neighbour on this side, so the result is null.
                if (seat2 > 0) {
                    int base = CollectionHelpers.sum(rowSizes) * group2;
                    return CollectionHelpers.sum(CollectionHelpers.take(rowSizes, row2)) + base + (seat2 - 1);
                }
                return null;
            }
            case 1: {
                // The last seat of a row has no next neighbour; the step also fails if the next
                // index is at or past limit.
                if (seat2 < ((Number) rowSizes.get(row2)).intValue() - 1) {
                    int base = CollectionHelpers.sum(rowSizes) * group2;
                    int index = CollectionHelpers.sum(CollectionHelpers.take(rowSizes, row2)) + base + (seat2 + 1);
                    if (index < limit) {
                        return index;
                    }
                }
                return null;
            }
            case 2:
                return nearestSeatInRow(cur, -1, limit, rowSizes);
            case 3:
                return nearestSeatInRow(cur, 1, limit, rowSizes);
            default:
                Assertions.fail();
                return null;
        }
    }

    public static List rowTemplate(boolean wide) {
        return wide ? wideRowSizes : narrowRowSizes;
    }

    // Picks the seat in the neighbouring row (wrapping into the adjacent group) whose column lies closest to pos.
    public static final Integer nearestSeatInRow(SeatPosition pos, int direction, int limit, List rowSizes) {
        int row = pos.row + direction;
        int group = pos.group;
        int i = 0;
        // Stepping past the first or last row wraps into the previous or next group. Nothing lies
        // before group 0, and later groups are bounded only by the limit filter below.
        if (row < 0) {
            group--;
            row = ListUtils.getLastIndex(rowSizes);
        } else if (row > ListUtils.getLastIndex(rowSizes)) {
            group++;
            row = 0;
        }
        if (group < 0) {
            return null;
        }
        // Example with 3,4,3, moving from row 0 seat 2 (offset 1) into row 1: the offsets -1.5,
        // -0.5, 0.5 and 1.5 give distances 2.5, 1.5, 0.5 and 0.5, and seat 2 is chosen.
        float targetX = columnCenterOffset(pos, rowSizes);
        IntSpan seatRange = MathUtils.until(0, ((Number) rowSizes.get(row)).intValue());
        ArrayList candidates = new ArrayList<>(CollectionLimits.collectionSizeOrDefault(seatRange, 10));
        Iterator it = seatRange.iterator();
        while (((IntSpanIterator) it).hasNext) {
            int seat = ((IntValueIterator) it).nextInt();
            candidates.add(new SeatPosition(group, row, seat));
        }
        ArrayList reachable = new ArrayList<>();
        int size = candidates.size();
        while (i < size) {
            Object candidate = candidates.get(i);
            i++;
            // Drops candidates at or past limit, so a partly filled last group offers only the
            // seats that exist.
            if (flatIndex((SeatPosition) candidate, rowSizes) < limit) {
                reachable.add(candidate);
            }
        }
        Iterator it2 = reachable.iterator();
        Object best;
        if (!it2.hasNext()) {
            best = null;
        } else {
            best = it2.next();
            if (it2.hasNext()) {
                float bestDistance = Math.abs(columnCenterOffset((SeatPosition) best, rowSizes) - targetX);
                do {
                    Object next = it2.next();
                    float distance = Math.abs(columnCenterOffset((SeatPosition) next, rowSizes) - targetX);
                    // Only a strictly smaller distance replaces the best, so on a tie the lower
                    // seat number wins.
                    if (Float.compare(bestDistance, distance) > 0) {
                        best = next;
                        bestDistance = distance;
                    }
                } while (it2.hasNext());
            }
        }
        SeatPosition nearest = (SeatPosition) best;
        if (nearest != null) {
            return flatIndex(nearest, rowSizes);
        }
        return null;
    }
}
