/*
 * Resumes StateMachine2 after a suspension. w stores the result, marks resultFlags, and re-enters
 * the owner's a with this continuation.
 */
package unnamed;

import unnamed.alias.fm0;

public final class SuspendingContinuation extends gm0 {
   public final StateMachine2 owner;
   public Object input;
   public int resultFlags;

   public SuspendingContinuation(StateMachine2 stateMachine, fm0 completion) {
      super(completion);
      this.owner = stateMachine;
   }

   @Override
   public final Object w(Object result) {
      this.input = result;
      // Sets the sign bit of resultFlags and leaves the lower bits as they were, before the owner
      // runs again.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.a(null, this);
   }
}
