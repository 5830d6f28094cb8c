// Compile-time declaration of kotlinx.coroutines.sync.Mutex under R8's name (SuspendResultContinuation
// keeps one across a suspension; CaseCoroutine unlocks one); src/main/mapping/aq3.txt renames it and
// drops this declaration.
package unnamed;

public interface aq3 {
}
