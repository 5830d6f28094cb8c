// Stands for androidx.compose.runtime's produceState(initialValue, producer) in the argument order
// R8 left (producer, composer, initialValue); hands on to the real function.
package unnamed;

public final class Produce {
    private Produce() {
    }

    @SuppressWarnings("unchecked")
    public static ValueHolder state(Object producer, Composer composer, Object initialValue) {
        return (ValueHolder) (Object) androidx.compose.runtime.SnapshotStateKt.produceState(initialValue,
                (kotlin.jvm.functions.Function2) producer, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
