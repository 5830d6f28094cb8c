// Compile-time declaration: KeyedMode is BoardState.java's name for the board's ArrangeMode (the
// moving item's key and its target cell). src/main/mapping/KeyedMode.txt renames it; dropped from the output.
package unnamed;

public class KeyedMode implements BoardMode {
    public String key;
    public SlotIndex slot;
}
