// Stands for androidx.compose.runtime's produceState(initialValue, producer) in the argument order
// R8 left (producer, composer, initialValue); hands on to the real function.
package unnamed;

public final class StateProducers {
    private StateProducers() {
    }

    @SuppressWarnings("unchecked")
    public static StateValue produceState(BiAction producer, Composer composer, Object initialValue) {
        return (StateValue) (Object) androidx.compose.runtime.SnapshotStateKt.produceState(initialValue,
                (kotlin.jvm.functions.Function2) producer, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
