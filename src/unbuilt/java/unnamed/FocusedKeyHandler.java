/*
 * Key-event callback that acts only while focus is still on the node it expects, otherwise
 * reporting the event as handled.
 */
package unnamed;

public final class FocusedKeyHandler implements Transformer {
   public final GameDao expectedFocusOwner;
   public final GameDao focusTarget;
   public final GameDao keyHolder;
   public final byte mode;
   public final EffectBlock callback;

   public FocusedKeyHandler(GameDao expectedFocusOwner, GameDao focusTarget, GameDao keyHolder, int mode, EffectBlock callback) {
      this.expectedFocusOwner = expectedFocusOwner;
      this.focusTarget = focusTarget;
      this.keyHolder = keyHolder;
      this.mode = (byte)mode;
      this.callback = callback;
   }

   @Override
   public final Object transform(Object scope) {
      KeyEventScope keyScope = (KeyEventScope) scope;
      GameDao focusTarget = this.focusTarget;
      GameDao owner = ((FocusNavigator)((FocusHost)AnimationDefaults.findOwner(focusTarget)).getFocusOwner()).getFocused();
      // If the focused node reached through focusTarget's owner is no longer expectedFocusOwner,
      // it returns TRUE without calling shouldHandle.
      if (this.expectedFocusOwner != owner) {
         return Boolean.TRUE;
      } else {
         boolean handled = CharClassifier.shouldHandle(focusTarget, this.keyHolder, this.mode, this.callback);
         // An unhandled event yields null while the scope is active; false appears only once the
         // scope is no longer active.
         return !handled && keyScope.isActive() ? null : handled;
      }
   }
}
