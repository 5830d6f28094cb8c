// Compile-time declaration of kotlinx.coroutines.CoroutineExceptionHandler under the name the code
// gives it (the first commit's copy, ThrowingErrorHandler, waits as a library duplicate); its
// handleException is onError here. src/main/mapping/ThrowingErrorHandler.txt renames it and drops
// this declaration.
package unnamed;

public interface ThrowingErrorHandler {
    void onError(ExecutionContext context, Throwable error) throws Throwable;
}
