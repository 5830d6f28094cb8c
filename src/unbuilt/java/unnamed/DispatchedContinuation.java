/*
 * Wraps a delegate continuation with a tn0 dispatcher context. accept turns a failed result into
 * qe0 and then takes one of three paths. If FlowBuilder.a0 approves the dispatcher and the
 * delegate's context, the state is saved and this is handed to FlowBuilder.Z. If the thread's
 * event loop counter is at the threshold, the state is saved and this goes to the loop. Otherwise
 * the delegate is resumed inline inside the loop. savedValue carries the state until takeState,
 * which resets it to FlowBuilder.f.
 */
package unnamed;

public final class DispatchedContinuation extends r11 implements co0, ValueChannel {

   /**
    * Resolved once by field name, so renaming the volatile field makes class initialization fail.
    */
   public static final long REUSABLE_OFFSET;
   public final tn0 context;
   public final ChildScopeBase continuation;
   public Object savedValue;
   public final Object countOrNull;
   private volatile Object _reusableCancellableContinuation$volatile;


   static {
      try {
         REUSABLE_OFFSET = VarHandleAccess.a.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public final ValueChannel asCancellable() {
      return this;
   }

   @Override
   public final co0 getCallerFrame() {
      return this.continuation;
   }

   @Override
   public final CoroutineContext2 getSource() {
      return this.continuation.getSource();
   }

   @Override
   public final Object takeState() {
      // Taking the state resets it, so a second call without a new accept yields FlowBuilder.f.
      Object state = this.savedValue;
      this.savedValue = FlowBuilder.f;
      return state;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DispatchedContinuation[");
      builder.append(this.context);
      builder.append(", ");
      builder.append(ComposeLayout.Z(this.continuation));
      builder.append(']');
      return builder.toString();
   }

   @Override
   public final void accept(Object result) {
      Throwable failure = ResultUtils.a(result);
      Object state;
      if(failure == null) {
         state = result;
      } else {
         state = new qe0(failure, false);
      }

      ChildScopeBase delegate = this.continuation;
      CoroutineContext2 sourceContext = delegate.getSource();
      tn0 dispatcher = this.context;
      if(FlowBuilder.a0(dispatcher, sourceContext)) {
         this.savedValue = state;
         this.m = 0;
         FlowBuilder.Z(dispatcher, delegate.getSource(), this);
         return;
      }

      ec1 eventLoop = wy5.a();
      // When eventLoop.m is at least 4294967296, the delegate is not run here, and this is passed
      // to eventLoop.Y with the state saved.
      if(eventLoop.m >= 4294967296L) {
         this.savedValue = state;
         this.m = 0;
         eventLoop.Y(this);
         return;
      }

      // Z(true) is paired with X(true) on every exit: after a normal run, and before a fatal
      // rethrow.
      eventLoop.Z(true);
      try {
         CoroutineContext2 callContext = delegate.getSource();
         // The context value from ScreenContent5.L0 is restored in finally, even when the delegate
         // throws.
         Object oldValue = ScreenContent5.L0(callContext, this.countOrNull);
         try {
            delegate.accept(result);
         } finally {
            ScreenContent5.D0(callContext, oldValue);
         }

         // Run the queued tasks of the event loop until it is empty
         while(eventLoop.b0()) {
         }
      } catch (Throwable error) {
         try {
            // A failure in the delegate or in the drain loop goes to g. Only a throwable from g
            // itself escapes.
            this.g(error);
         } catch (Throwable fatal) {
            eventLoop.X(true);
            throw fatal;
         }
      }

      eventLoop.X(true);
   }

   public DispatchedContinuation(tn0 context, ChildScopeBase continuation) {
      super(-1);
      this.context = context;
      this.continuation = continuation;
      this.savedValue = FlowBuilder.f;
      // countOrNull is computed once, from the delegate's context at construction.
      this.countOrNull = ScreenContent5.F0(continuation.getSource());
   }

   // Rethrows any throwable from the static initializer without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
