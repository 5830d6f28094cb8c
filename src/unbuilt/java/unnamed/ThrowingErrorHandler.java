/*
 * A context element whose `onError` receives the execution context and the error, and may itself
 * throw any throwable.
 */
package unnamed;

public interface ThrowingErrorHandler extends ContextElement {
    void onError(ExecutionContext context, Throwable error) throws Throwable;
}
