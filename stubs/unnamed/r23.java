// Compile-time declaration of androidx.compose.foundation.lazy.LazyListState under R8's name (what
// the tab row's LazyItemsLayout hands TabRowItem as its ListScrollState; src/main/mapping/r23.txt).
// Dropped from the output.
package unnamed;

public abstract class r23 extends ListScrollState {
}
