// Stands for androidx.compose.runtime.snapshots.Snapshot.Companion's non-observing read
// (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable), which the code calls
// around a state read it must not subscribe to, and the tab row's placement animation.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotOps {
    private SnapshotOps() {
    }

    public static ScopeHandle current() {
        return (ScopeHandle) (Object) Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static ScopeHandle makeCurrent(ScopeHandle snapshot) {
        return (ScopeHandle) (Object) Snapshot.Companion.makeCurrentNonObservable((Snapshot) (Object) snapshot);
    }

    public static void restore(ScopeHandle snapshot, ScopeHandle previous, Function1 observer) {
        Snapshot.Companion.restoreNonObservable((Snapshot) (Object) snapshot, (Snapshot) (Object) previous, observer);
    }

    /**
     * The staggered entrance of a tab (offset: its distance from the first visible one, -1 for the
     * selected tab) by a StaggerSpec. Its body is missing from the first commit, and so are
     * PlacementState's members; it is reached only with a PlacementState, which no built caller
     * passes.
     */
    public static ChainableOp animatePlacement(ChainableOp modifier, PlacementState state, int offset,
            StaggerSpec spec, Composer composer, int changed) {
        throw new UnsupportedOperationException("staggered tab placement is missing from the first commit");
    }
}
