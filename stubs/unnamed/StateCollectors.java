// Stands for androidx.compose.runtime.SnapshotStateKt.collectAsState(StateFlow) (its context left to
// its default) under the name the library screens call it by; hands on to the real Compose.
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
}
