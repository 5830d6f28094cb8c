/*
 * Collector that writes each emitted Boolean into PlaybackGuard.userPausedState and returns
 * UnitResult. Its identity is the reference describing PlaybackGuard.setUserPaused. equals accepts
 * any ValueCollector that is also a ReferenceHolder with an equal reference, and hashCode uses
 * that reference's hash.
 */
package unnamed;

public final class UserPausedSetter implements ValueCollector, ReferenceHolder {
   @Override
   public final MethodReference asReference() {
      return new InvocationKey(2, PlaybackGuard.instance, PlaybackGuard.class, "setUserPaused", "setUserPaused(Z)V", 4);
   }

   @Override
   public final Object emit(Object value, CoroutineContinuation continuation) {
      Boolean paused = (Boolean)value;
      StateHolder userPausedState = PlaybackGuard.userPausedState;
      userPausedState.updateState(null, paused);
      return UnitResult.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ValueCollector && other instanceof ReferenceHolder) {
         return this.asReference().equals(((ReferenceHolder)other).asReference());
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.asReference().hashCode();
   }
}
