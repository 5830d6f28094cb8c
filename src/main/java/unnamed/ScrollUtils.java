/*
 * Holds a set of gesture keys and the index arithmetic for moving focus through header items
 * followed by a two-column grid.
 */
package unnamed;

import java.util.Set;

public abstract class ScrollUtils {
    public static final Set gestureKeys2 = ArrayUtils.setOf(new String[]{"volume", "brightness"});

    public static Set getGestureKeys() {
        return gestureKeys2;
    }

    // Moves an index by the given deltas; indices from headerCount on form a grid two columns wide.
    public static int wrapIndex(int index, int headerCount, int itemCount, int horizontalDelta, int verticalDelta) {
        // Header items move only vertically, clamped to 0 through itemCount - 1, where itemCount
        // counts headers and grid items together.
        if (index < headerCount) {
            return MathUtils.clampInt(index + verticalDelta, 0, itemCount - 1 < 0 ? 0 : itemCount - 1);
        }
        int gridOffset = index - headerCount;
        if (verticalDelta < 0 && gridOffset < 2) {
            // Moving up from the top grid row lands on the last header, or stays put when
            // headerCount is 0.
            return headerCount + (-1) >= 0 ? headerCount - 1 : index;
        }
        if (verticalDelta != 0) {
            gridOffset += verticalDelta * 2;
        } else {
            // Example: headerCount 1 and index 3 give gridOffset 2 in column 0; a delta of +1
            // moves to index 4, while -1 leaves the columns and changes nothing.
            int column = gridOffset % 2 + horizontalDelta;
            if (column >= 0 && column < 2) {
                gridOffset += horizontalDelta;
            }
        }
        // A move past either end of the grid keeps the current index.
        return gridOffset < 0 || gridOffset >= itemCount - headerCount ? index : headerCount + gridOffset;
    }
}
