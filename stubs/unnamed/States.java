// Stands for androidx.compose.runtime's mutableStateOf(value) (structural equality) under the name
// the keys import sheet calls it by; hands on to the real function.
package unnamed;

public final class States {
    private States() {
    }

    public static MutableValue mutable(Object value) {
        return (MutableValue) (Object) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
