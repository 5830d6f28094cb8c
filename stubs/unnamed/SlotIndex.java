// Compile-time declaration: SlotIndex is BoardState.java's name for the board's GridCell (a page,
// row and column; its value is the page). src/main/mapping/SlotIndex.txt renames it; dropped from the output.
package unnamed;

public final class SlotIndex {
    public int value;
}
