package unnamed.board

// In a package of its own: the first commit gives the name unnamed.GridCell to another thing, a
// span grid's cell (row, column, width and height: GridCell.java).

/** A grid cell: its page, row and column. */
data class GridCell(@JvmField val page: Int, @JvmField val row: Int, @JvmField val column: Int)
