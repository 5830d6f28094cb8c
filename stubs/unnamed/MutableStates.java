// Stands for androidx.compose.runtime's mutableStateOf(value) (SnapshotStateKt, structural equality)
// under the name the library's search bar calls it by; hands on to the real function.
package unnamed;

public final class MutableStates {
    private MutableStates() {
    }

    public static Object mutableStateOf(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
