// Stands for Compose's rememberUpdatedState as SharedHelpers2.CounterControl calls it.
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    /** Compose's rememberUpdatedState(value). */
    public static StateRef rememberLatest(Object value, Composer composer) {
        return (StateRef) (Object) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
