// Compile-time declaration of androidx.compose.runtime.snapshots.Snapshot
// (src/main/mapping/ScopeHandle.txt); dropped from the output.
package unnamed;

public abstract class ScopeHandle {
    public abstract kotlin.jvm.functions.Function1 readObserver();
}
