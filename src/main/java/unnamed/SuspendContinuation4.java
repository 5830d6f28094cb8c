/*
 * Resumption frame for ConsoleLogoCache.getIndexSuspend. Resuming stores the result, sets the top
 * bit of label, and calls getIndexSuspend again with this frame so it continues from the saved
 * state.
 */
package unnamed;

public final class SuspendContinuation4 extends CoroutineFrame {
   public Object result;
   public int label;
   public final ConsoleLogoCache owner;
   public ResultHandler frame;

   public SuspendContinuation4(ConsoleLogoCache owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.getIndexSuspend(this);
   }
}
