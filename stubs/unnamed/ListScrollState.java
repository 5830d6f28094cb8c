// Compile-time declaration of androidx.compose.foundation.lazy.LazyListState
// (src/main/mapping/ListScrollState.txt); dropped from the output.
package unnamed;

public abstract class ListScrollState {
    public abstract int getFirstVisibleItemIndex();
}
