// Compile-time declaration of kotlinx.coroutines.sync.Mutex under the name the code gives it
// (MediaIndexer imports it under that name; StateContinuation2 keeps one across a suspension);
// src/main/mapping/LockGuard.txt renames it and drops this declaration.
package unnamed;

public interface LockGuard {
}
