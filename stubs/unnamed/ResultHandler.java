// Compile-time declaration of kotlinx.coroutines.sync.Mutex under the name the frames give it (the
// lock a withLock block keeps across its suspension: ConsoleLogoCache.getIndexSuspend's frame,
// SuspendContinuation4); src/main/mapping/ResultHandler.txt renames it and drops this declaration.
package unnamed;

public interface ResultHandler {
}
