/*
 * Resume state for a suspended FlingAnimator.fling call: invokeSuspend stores the value, sets the
 * sign bit of state and calls fling again with itself. owner, density and progress are not set in
 * this class.
 */
package unnamed;

public final class SuspendContinuation5 extends ChildScopeBase {
   public NestedFlingController owner;
   public FloatValue density;
   public Object value;
   public float progress;
   public int state;
   public final FlingAnimator delegate;

   public SuspendContinuation5(FlingAnimator delegate, ChildScopeBase completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.state |= Integer.MIN_VALUE;
      return this.delegate.fling(null, null, 0.0F, 0.0F, this);
   }
}
