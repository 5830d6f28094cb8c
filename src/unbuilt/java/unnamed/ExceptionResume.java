/*
 * When n runs, it tries up to twice to hand input to the call that tq2.b0 returns for pendingCall
 * through owner.j0, calling target.k.e(new i93(2), 2) between the two tries. A null from b0 or a
 * false from j0 counts as a failed try. If both fail, owner.M(target, input) is passed to owner.u.
 * m always returns false.
 */
package unnamed;

public final class ExceptionResume extends nq2 {
   public final tq2 owner;
   public final sq2 target;
   public final i90 pendingCall;
   public final Object input;

   public ExceptionResume(tq2 owner, sq2 target, i90 pendingCall, Object input) {
      this.owner = owner;
      this.target = target;
      this.pendingCall = pendingCall;
      this.input = input;
   }

   @Override
   public final boolean m() {
      return false;
   }

   @Override
   public final void n(Throwable exception) {
      i90 pending = this.pendingCall;
      i90 next = tq2.b0(pending);
      tq2 owner = this.owner;
      sq2 target = this.target;
      Object input = this.input;
      if (next == null || !owner.j0(target, next, input)) {
         target.k.e(new i93(2), 2);
         i90 retry = tq2.b0(pending);
         if (retry == null || !owner.j0(target, retry, input)) {
            owner.u(owner.M(target, input));
         }
      }
   }
}
