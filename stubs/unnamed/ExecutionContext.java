// Compile-time declaration of kotlin.coroutines.CoroutineContext under the name the error handlers
// give it (ExceptionHandlerImpl, ThrowingErrorHandler); src/main/mapping/ExecutionContext.txt
// renames it and drops this declaration.
package unnamed;

public interface ExecutionContext {
}
