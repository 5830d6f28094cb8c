// Stands for androidx.compose.runtime.SnapshotStateKt.collectAsState(StateFlow) (its context left to
// its default) under the name the library screens call it by, and collectAsState(Flow, initial)
// (collectWithInitial: R8 dropped the context argument, left to its default); hands on to the real Compose.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollectors {
    private StateCollectors() {
    }

    public static StateValue collect(Object flow, Object composer) {
        return (StateValue) (Object) SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE,
                (androidx.compose.runtime.Composer) composer, 0, 1);
    }

    public static StateValue collectWithInitial(Object flow, Object initial, Object composer, int changed, int defaults) {
        return (StateValue) (Object) SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) flow, initial,
                EmptyCoroutineContext.INSTANCE, (androidx.compose.runtime.Composer) composer, changed, defaults | 2);
    }
}
