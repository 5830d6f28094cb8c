// Compile-time declaration of androidx.compose.runtime's SnapshotMutableIntStateImpl (mutableIntStateOf)
// under the name the onboarding steps remember their re-check counter by; src/main/mapping/CounterState.txt
// renames it. Dropped from the output.
package unnamed;

public final class CounterState {
    public CounterState(int value) {
    }

    public native int getValue();

    public native int getCount();

    public native void setCount(int value);
}
