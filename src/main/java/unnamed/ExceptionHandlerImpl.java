/*
 * Error handler whose onError leaves the context and throwable untouched; construction only
 * forwards the base handler to ErrorHandlerBase.
 */
package unnamed;

public final class ExceptionHandlerImpl extends ErrorHandlerBase implements ThrowingErrorHandler {
    @Override
    public final void onError(final ExecutionContext context, final Throwable t) {
    }

    public ExceptionHandlerImpl(final BaseHandler baseHandler) {
        super(baseHandler);
    }
}
