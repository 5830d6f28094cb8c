// Compile-time declaration of kotlin.coroutines.CoroutineContext.Key under the name
// ExceptionHandlerImpl is built with; src/main/mapping/BaseHandler.txt renames it and drops this
// declaration.
package unnamed;

public interface BaseHandler {
}
