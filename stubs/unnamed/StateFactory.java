// Stands for androidx.compose.runtime.SnapshotStateKt.mutableStateOf with its default policy
// (structural equality), as the keyboard calls it; hands on to the real function.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    private StateFactory() {
    }

    public static Object mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf(value) under the art picker's name. */
    public static MutableState2 mutableState(Object value) {
        return (MutableState2) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
