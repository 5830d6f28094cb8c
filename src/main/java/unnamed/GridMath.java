package unnamed;

// GridCell here is the board cell (page, row, column); unnamed.GridCell is the span grid's cell.
import unnamed.board.GridCell;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class GridMath {

    public static final List SPAN_OPTIONS = ul3.D(new Integer[]{2, 3, 4});

    /**
     * Largest cell size that fits in both directions; e.g. baseW 100, gap 10, 3 cols gives (100 -
     * 20) / 3 = 26.67 per cell.
     */
    public static float maxScale(float baseW, float baseH, float gap, int cols, int rows) {
        return Math.min((baseW - (cols - 1) * gap) / cols, (baseH - gap * (rows - 1)) / rows);
    }

    /**
     * E.g. canvasH 400, gap 10, cols 4 gives a cell of 92.5; canvasW 1000 fits 9, and 10 fit at
     * 91, which is within 88%, so 10 is returned.
     */
    public static int maxColumns(float canvasW, float canvasH, float gap, int cols) {
        float cellNative = (canvasH - (cols - 1) * gap) / cols;
        // A non-positive cell size returns 1 before dividing by it.
        if (cellNative <= 0f) return 1;
        int fit = (int) ((canvasW + gap) / (cellNative + gap));
        int safe = fit < 1 ? 1 : fit;
        int next = safe + 1;
        float nextScale = (canvasW - gap * safe) / next;
        int out;
        if (nextScale >= cellNative * 0.88f) { out = next; }
        else { out = safe; }
        // The result is never below cols.
        return out < cols ? cols : out;
    }

    public static boolean canPlace(List items, GridPosition pos, int w, int h, int gridCols, int gridRows, Set allowed) {
        // Negative coordinates and spans past the grid edge are rejected; page has no upper bound
        // here.
        if (pos.page < 0 || pos.row < 0 || pos.column < 0 || pos.column + w > gridCols || pos.row + h > gridRows) return false;
        if (items.isEmpty()) return true;
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            GridItem item = (GridItem) iter.next();
            // Items whose id is in allowed never block placement.
            if (!allowed.contains(item.id) && overlaps(item, pos, w, h)) return false;
        }
        return true;
    }

    public static int cellIndex(GridPosition pos, int cols, int rows) {
        // Row-major across pages; e.g. 4 cols, 3 rows, page 1, row 2, column 1 gives 12 + 8 + 1 =
        // 21.
        return pos.page * cols * rows + pos.row * cols + pos.column;
    }

    public static Integer findIndex(List items, GridPosition pos) {
        Iterator iter = items.iterator();
        int i = 0;
        while (true) {
            if (!iter.hasNext()) {
                i = -1;
                break;
            }
            if (overlaps((GridItem) iter.next(), pos, 1, 1)) break;
            i++;
        }
        Integer found = i >= 0 ? Integer.valueOf(i) : null;
        return found;
    }

    /**
     * Spans are half-open, so items that only share an edge do not overlap.
     */
    public static boolean overlaps(GridItem item, GridPosition pos, int w, int h) {
        return item.position.page == pos.page
            && item.position.column < pos.column + w && pos.column < item.position.column + item.columnSpan
            && item.position.row < pos.row + h && pos.row < item.position.row + item.rowSpan;
    }

    /**
     * Returns one more than the largest position.page, or 1 for an empty list.
     */
    public static int nextId(List items) {
        Iterator iter = items.iterator();
        if (!iter.hasNext()) return 1;
        Integer max = ((GridItem) iter.next()).position.page;
        while (iter.hasNext()) {
            Integer next = ((GridItem) iter.next()).position.page;
            if (((Comparable) max).compareTo(next) < 0) max = next;
        }
        return max + 1;
    }

    // --- the home state builder's grid (HomeStateBuilder): sizes per zoom, columns and placement ---

    /**
     * The grid's (columns, rows) per zoom level 0 to 3. The first commit does not give the sizes;
     * every level has the home board's 6 columns by 3 rows (HomeBoard's GRID_COLUMNS, DEFAULT_ROWS).
     */
    public static final List presets = java.util.Arrays.asList(
            new DirectionRect(6, 3), new DirectionRect(6, 3), new DirectionRect(6, 3), new DirectionRect(6, 3));

    /** The (columns, rows) of a zoom level; a flipped screen swaps them. */
    public static DirectionRect dimensions(int zoom, boolean wide, boolean flipped) {
        DirectionRect size = (DirectionRect) presets.get(Math.max(0, Math.min(zoom, presets.size() - 1)));
        return flipped ? new DirectionRect(size.second, size.first) : size;
    }

    /** The columns of the grid at a zoom level on a surface. */
    public static int computeColumns(int zoom, GridConfig surface) {
        return ((Number) dimensions(zoom, surface.wide, surface.flipped).first).intValue();
    }

    /**
     * Places each (width, height) in order at the first free cell, page by page: row by row, or
     * column by column when horizontal. A span wider or taller than the grid is cut to it.
     * Returns one GridCell per size, in order.
     */
    public static java.util.ArrayList place(int columns, int rows, List sizes, boolean horizontal) {
        java.util.ArrayList cells = new java.util.ArrayList(sizes.size());
        java.util.HashSet<Long> taken = new java.util.HashSet<>();
        int start = 0;
        for (Object o : sizes) {
            DirectionRect size = (DirectionRect) o;
            int w = Math.max(1, Math.min(((Number) size.first).intValue(), columns));
            int h = Math.max(1, Math.min(((Number) size.second).intValue(), rows));
            for (int i = start; ; i++) {
                GridCell at = cellAt(i, columns, rows, horizontal);
                if (at.row + h > rows || at.column + w > columns || !free(taken, at, w, h, columns, rows)) {
                    continue;
                }
                for (int r = at.row; r < at.row + h; r++) {
                    for (int c = at.column; c < at.column + w; c++) {
                        taken.add(cellKey(at.page, r, c, columns, rows));
                    }
                }
                cells.add(at);
                break;
            }
            // every cell before start is taken, so the next search begins there
            while (true) {
                GridCell next = cellAt(start, columns, rows, horizontal);
                if (!taken.contains(cellKey(next.page, next.row, next.column, columns, rows))) break;
                start++;
            }
        }
        return cells;
    }

    /** The i-th cell in placing order: page by page, row by row (column by column when horizontal). */
    private static GridCell cellAt(int i, int columns, int rows, boolean horizontal) {
        int inPage = i % (columns * rows);
        return new GridCell(i / (columns * rows), horizontal ? inPage % rows : inPage / columns, horizontal ? inPage / rows : inPage % columns);
    }

    /** A cell's taken-set key: its row-major index across pages (as cellIndex counts it). */
    private static long cellKey(int page, int row, int column, int columns, int rows) {
        return ((long) page * rows + row) * columns + column;
    }

    private static boolean free(java.util.Set<Long> taken, GridCell at, int w, int h, int columns, int rows) {
        for (int r = at.row; r < at.row + h; r++) {
            for (int c = at.column; c < at.column + w; c++) {
                if (taken.contains(cellKey(at.page, r, c, columns, rows))) {
                    return false;
                }
            }
        }
        return true;
    }
}
