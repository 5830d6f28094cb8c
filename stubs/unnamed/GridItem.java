// Compile-time declaration: GridItem is GridMath.java's name for the board's Placement (key as id,
// cell as position, width and height as columnSpan and rowSpan). src/main/mapping/GridItem.txt
// renames it; dropped from the output.
package unnamed;

public final class GridItem {
    public String id;
    public GridPosition position;
    public int columnSpan;
    public int rowSpan;
}
