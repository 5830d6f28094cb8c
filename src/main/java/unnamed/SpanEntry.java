package unnamed;

/**
 * An entry placed on the board's grid, as RangeCountComparator (kind 0) orders entries by the cell
 * index of their position. Missing from the first commit; written with the one member its user
 * reads.
 */
public final class SpanEntry {
    public GridPosition position;
}
