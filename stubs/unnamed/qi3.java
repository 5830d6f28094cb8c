package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands for merged Compose statics under R8's name: g is StateFlow.collectAsState() and f is
 * Flow.collectAsState(initial), both in the default coroutine context: R8 dropped that argument
 * and kept f's default bits (2: the context), g passes the same default bit (1: its only value
 * parameter).
 */
public final class qi3 {
    private qi3() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends xm5> T g(Object flow, mt composer) {
        return (T) SnapshotStateKt.collectAsState((StateFlow) flow, null, (Composer) (Object) composer, 0, 1);
    }

    @SuppressWarnings("unchecked")
    public static <T extends xm5> T f(mi1 flow, Object initial, mt composer, int changed, int defaults) {
        return (T) SnapshotStateKt.collectAsState((Flow) (Object) flow, initial, null, (Composer) (Object) composer, changed, defaults);
    }
}
