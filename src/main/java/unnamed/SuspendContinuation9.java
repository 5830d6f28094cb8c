/*
 * Continuation for EntryCache.loadEntries: it keeps the resumed result and label and re-enters
 * that method with itself.
 */
package unnamed;

public final class SuspendContinuation9 extends ChildScopeBase {
   public Object result;
   public int label;
   public final EntryCache suspendHost;

   public SuspendContinuation9(EntryCache $outer, ChildScopeBase completion) {
      super(completion);
      this.suspendHost = $outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags this call as a resumption of the suspended call
      this.label |= Integer.MIN_VALUE;
      // Passing this lets loadEntries read result and the flagged label to continue where it left
      // off.
      return this.suspendHost.loadEntries(this);
   }
}
