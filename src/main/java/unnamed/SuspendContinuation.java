/*
 * Resume frame for SharedHelpers.awaitMainReady: it stores the delivered result, sets the sign bit
 * of label, and calls awaitMainReady again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ChildScopeBase {
   public Object result;
   public ReadyHost host;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SharedHelpers.awaitMainReady(null, this);
   }

   public SuspendContinuation(ValueChannel continuation) {
      super(continuation);
   }
}
