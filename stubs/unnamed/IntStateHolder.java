// Compile-time declaration of Compose's snapshot int state (androidx.compose.runtime.SnapshotMutableIntStateImpl,
// what mutableIntStateOf makes; a lazy list's scroll position holds its index and offset in one) under the
// name ScaleState and the list code give it; the build renames it (src/main/mapping/IntStateHolder.txt)
// and drops this declaration.
package unnamed;

public class IntStateHolder {
    public IntStateHolder(int value) {
    }

    public native int getIntValue();
}
