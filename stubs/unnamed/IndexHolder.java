// Compile-time declaration of androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf's
// state) under the name the art picker keeps its selected candidate's index by; the build renames it
// (src/main/mapping/IndexHolder.txt) and drops this declaration.
package unnamed;

public class IndexHolder {
    public IndexHolder(int value) {
    }

    public native int get();

    public native void set(int value);
}
