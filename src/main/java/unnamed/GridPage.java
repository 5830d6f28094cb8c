package unnamed;

/**
 * The visible slice of the library's collection grid (LibraryUiKt.computeGridPage): the selected
 * item's row, the number of rows, and the first index shown and the end index (exclusive). Missing
 * from the first commit; written from its callers.
 */
public final class GridPage {
    private final int selectedRow;
    private final int rowCount;
    private final int start;
    private final int end;

    public GridPage(int selectedRow, int rowCount, int start, int end) {
        this.selectedRow = selectedRow;
        this.rowCount = rowCount;
        this.start = start;
        this.end = end;
    }

    public int selectedRow() {
        return this.selectedRow;
    }

    public int rowCount() {
        return this.rowCount;
    }

    public int start() {
        return this.start;
    }

    public int end() {
        return this.end;
    }

    @Override
    public String toString() {
        return "GridPage(selectedRow=" + this.selectedRow + ", rowCount=" + this.rowCount + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
