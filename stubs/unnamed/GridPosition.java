// Compile-time declaration: GridPosition is GridMath.java's name for the board's GridCell (page, row,
// column). src/main/mapping/GridPosition.txt renames it; dropped from the output.
package unnamed;

public final class GridPosition {
    public int page;
    public int row;
    public int column;
}
