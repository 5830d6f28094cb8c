/*
 * Holds lookup tables and index arithmetic for moving focus across a list of GridCell entries.
 * stepFor picks one of three four-entry s34 tables by its direction flags. computeScrollBound
 * works out a scroll offset along one axis from a cell's start and span and the farthest cell end.
 * findNextIndex either passes straight to nextIndexInDirection, or first rebuilds every cell and
 * maps the direction through directionNeighbors. nextIndexInDirection steps the index by one for
 * ordinals 0 and 1 and otherwise searches the adjacent row.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class FocusNavigation {
    public static final List rightwardSteps;
    public static final List leftwardSteps;
    public static final List verticalSteps;
    public static final List gapSizes;
    /**
     * Holds four SeatDirection pairs (Left with Up, Right with Down, Up with Left, Down with
     * Right). findNextIndex looks up the incoming direction here only in the right-to-left case.
     */
    public static final Map directionNeighbors;

    static {
        // Each table has exactly four entries, and stepFor reads one of them by index.
        s34[] rightward = new s34[4];
        rightward[0] = new s34(4, 2);
        rightward[1] = new s34(6, 3);
        rightward[2] = new s34(8, 4);
        rightward[3] = new s34(10, 5);
        rightwardSteps = ul3.D(rightward);
        s34[] leftward = new s34[4];
        leftward[0] = new s34(3, 2);
        leftward[1] = new s34(5, 3);
        leftward[2] = new s34(6, 4);
        leftward[3] = new s34(8, 5);
        leftwardSteps = ul3.D(leftward);
        s34[] vertical = new s34[4];
        vertical[0] = new s34(3, 4);
        vertical[1] = new s34(3, 5);
        vertical[2] = new s34(4, 6);
        vertical[3] = new s34(5, 8);
        verticalSteps = ul3.D(vertical);
        Float[] gaps = new Float[4];
        gaps[0] = Float.valueOf(14.0f);
        gaps[1] = Float.valueOf(14.0f);
        gaps[2] = Float.valueOf(8.0f);
        gaps[3] = Float.valueOf(8.0f);
        gapSizes = ul3.D(gaps);
        directionNeighbors = qe3.O0(new s34(SeatDirection.Left, SeatDirection.Up), new s34(SeatDirection.Right, SeatDirection.Down), new s34(SeatDirection.Up, SeatDirection.Left), new s34(SeatDirection.Down, SeatDirection.Right));
    }

    /**
     * vertical overrides rightward. The index bound comes from ul3.w of rightwardSteps, which also
     * fits the other two tables because all three hold four entries.
     */
    public static s34 stepFor(int index, boolean rightward, boolean vertical) {
        List list = rightwardSteps;
        return (s34) (vertical ? verticalSteps : rightward ? list : leftwardSteps).get(oj3.l(index, 0, ul3.w(list)));
    }

    public static int computeScrollBound(int index, int viewport, ArrayList list, boolean isHorizontal) {
        // When cc0.n0 finds no cell at index, the bound is 0.
        GridCell gridCell = (GridCell) cc0.n0(index, list);
        if (gridCell == null) {
            return 0;
        }
        // Scans every cell for the largest start plus size along the chosen axis, so the farthest
        // edge counts even when it is not the last cell.
        Iterator it = list.iterator();
        Integer maxEnd = null;
        if (it.hasNext()) {
            GridCell first = (GridCell) it.next();
            maxEnd = Integer.valueOf((isHorizontal ? first.column : first.row) + (isHorizontal ? first.width : first.height));
            while (it.hasNext()) {
                GridCell next = (GridCell) it.next();
                Integer end = Integer.valueOf((isHorizontal ? next.column : next.row) + (isHorizontal ? next.width : next.height));
                if (maxEnd.compareTo(end) < 0) {
                    maxEnd = end;
                }
            }
        }
        int contentEnd = maxEnd != null ? maxEnd.intValue() : 0;
        int start = isHorizontal ? gridCell.column : gridCell.row;
        int span = isHorizontal ? gridCell.width : gridCell.height;
        // room is how far the content reaches past the viewport, floored at 0 when everything
        // fits. For example, a content end of 12 with a viewport of 4 gives 8.
        int room = contentEnd - viewport;
        if (room < 0) {
            room = 0;
        }
        // The second term places the cell's far edge at the viewport's end. Start 10, span 3 and
        // viewport 4 give 9, which wins whenever the first term is smaller.
        return Math.max(oj3.l(start - 1, 0, room), (start + span) - viewport);
    }

    // mirrorSpans waits in src/unbuilt/java/unnamed/FocusNavigation.2.java.

    public static int findNextIndex(ArrayList cellStates, int direction, SeatDirection fromDirection, boolean isRightToLeft) {
        if (!isRightToLeft) {
            return nextIndexInDirection(cellStates, direction, fromDirection);
        }
        // Builds a new list, so the caller's cells are left as they are. Each copy passes the
        // fields in the order column, row, height, width, and the direction is swapped through
        // directionNeighbors (Left becomes Up, and so on).
        ArrayList arrayList = new ArrayList(dc0.W(cellStates, 10));
        for (Object obj : cellStates) {
            GridCell gridCell = (GridCell) obj;
            arrayList.add(new GridCell(gridCell.column, gridCell.row, gridCell.height, gridCell.width));
        }
        return nextIndexInDirection(arrayList, direction, (SeatDirection) qe3.M0(fromDirection, directionNeighbors));
    }

    /**
     * The direction parameter holds the current index. Ordinal 0 returns it minus one, floored at
     * 0, so 0 stays 0. Ordinal 1 returns it plus one, capped at ul3.w(list), and that cap is
     * itself floored at 0.
     */
    public static int nextIndexInDirection(ArrayList list, int direction, SeatDirection seatDirection) {
        switch (seatDirection.ordinal()) {
            case 0:
                int previous = direction - 1;
                if (previous < 0) {
                    return 0;
                }
                return previous;
            case 1:
                int next = direction + 1;
                int lastIndex = ul3.w(list);
                if (lastIndex < 0) {
                    lastIndex = 0;
                }
                return next > lastIndex ? lastIndex : next;
            default:
                // If no cell exists at the current index, the index comes back unchanged.
                GridCell gridCell = (GridCell) cc0.n0(direction, list);
                if (gridCell == null) {
                    return direction;
                }
                int row = gridCell.row;
                int targetRow;
                // Down targets the first row below the cell and any other direction targets the
                // row above. A cell at row 2 with height 2 targets row 4 going Down and row 1
                // otherwise.
                if (seatDirection == SeatDirection.Down) {
                    targetRow = row + gridCell.height;
                } else {
                    targetRow = row - 1;
                }
                // The horizontal center of the cell: column 3 with width 2 gives 4.0.
                float centerX = gridCell.column + (gridCell.width / 2.0f);
                // The strict less-than keeps the earliest candidate when distances tie. The source
                // cell never covers its own target row, so if no cell matches, the current index
                // is returned.
                float bestDistance = Float.MAX_VALUE;
                int index = 0;
                for (Object obj : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ul3.O();
                        throw null;
                    }
                    GridCell candidate = (GridCell) obj;
                    // Pick the cell on the target row whose horizontal center is closest.
                    if (targetRow >= candidate.row && targetRow < candidate.row + candidate.height) {
                        float distance = Math.abs((candidate.column + (candidate.width / 2.0f)) - centerX);
                        if (distance < bestDistance) {
                            direction = index;
                            bestDistance = distance;
                        }
                    }
                    index = nextIndex;
                }
                return direction;
        }
    }
}
