// Compile-time declaration: BoardSlot is BoardState.java's name for the board's Placement (its item
// key as name, its cell as slot). src/main/mapping/BoardSlot.txt renames it; dropped from the output.
package unnamed;

public final class BoardSlot {
    public String name;
    public SlotIndex slot;
}
