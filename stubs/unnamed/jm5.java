// Compile-time declaration of the tab row's placement state under R8's name: LazyItemsLayout hands
// it to TabRowItem as its PlacementState, the same class (src/main/mapping/jm5.txt). Dropped from
// the output.
package unnamed;

public class jm5 extends PlacementState {
}
