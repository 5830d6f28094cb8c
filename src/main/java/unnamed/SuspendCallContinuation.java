/*
 * Resume state for a suspended TransformingCollector.emit call: invokeSuspend stores the result,
 * sets the sign bit of state and calls emit again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends ChildScopeBase {
   public Object result;
   public int state;
   public final TransformingCollector owner;

   public SuspendCallContinuation(TransformingCollector owner, ValueChannel completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as resumed before re-entering the suspended method
      this.state |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
