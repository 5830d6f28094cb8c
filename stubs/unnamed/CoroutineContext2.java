// Compile-time declaration of kotlin.coroutines.CoroutineContext under the name the frames and
// contexts give it (CollectAllContinuationState's source); src/main/mapping/CoroutineContext2.txt
// renames it and drops this declaration.
package unnamed;

public interface CoroutineContext2 {
}
