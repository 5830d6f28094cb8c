// Compile-time declaration of kotlin.coroutines.AbstractCoroutineContextElement under the name
// ExceptionHandlerImpl extends: an element built with its key. src/main/mapping/ErrorHandlerBase.txt
// renames it and drops this declaration.
package unnamed;

public abstract class ErrorHandlerBase {
    public ErrorHandlerBase(BaseHandler key) {
    }
}
