// Stands for androidx.compose.runtime.SnapshotStateKt.collectAsState(StateFlow) (its context left to
// its default) under the name the quick menu panel (SharedHelpers.quickMenuPanel) calls it by;
// hands on to the real Compose.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class PointerChecks {
    private PointerChecks() {
    }

    public static State collectAsState(Object flow, Object composer) {
        return SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE,
                (androidx.compose.runtime.Composer) composer, 0, 1);
    }
}
