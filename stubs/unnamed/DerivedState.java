package unnamed;

// Compile-time declaration of androidx.compose.runtime.MutableState under the renaming's name
// DerivedState (the state holders the launch result callback and the board's actions set). Bound by
// src/main/mapping/DerivedState.txt and dropped from the output.
public interface DerivedState {
    Object getValue();

    void setValue(Object value);
}
