/*
 * Coroutine context element registered under the exception-handler key. onError first records the
 * failure with a ClickHandler built from the stored context and handler. It then looks up the
 * exception handler in the handler's scope context and passes the error on, rethrowing it when
 * none is found.
 */
package unnamed;

public final class ErrorHandlerElement extends ContextElementBase implements ThrowingErrorHandler {
   public final JobContextElement context;
   public final ScopeOwner handler;

   public ErrorHandlerElement(JobContextElement context, ScopeOwner handler) {
      super(MiscHelpers.EXCEPTION_HANDLER_KEY);
      this.context = context;
      this.handler = handler;
   }

   @Override
   public final void onError(CoroutineContext2 ctx, Throwable err) throws Throwable {
      ScopeOwner owner;
      ContentLayoutCall.recordFailure(err, new ClickHandler(this.context, owner = this.handler, (byte)12));
      MiscHelpers key = MiscHelpers.EXCEPTION_HANDLER_KEY;
      // Hand the error on to the scope's own handler, or rethrow it
      ThrowingErrorHandler parent = (ThrowingErrorHandler)owner.scopeContext.get(key);
      if(parent != null) {
         parent.onError(ctx, err);
      } else {
         throw err;
      }
   }
}
