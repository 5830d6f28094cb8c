/*
 * Decides whether a key event is handled in the launcher and returns a Boolean. A dialog state
 * that disallows keys, or the disabled flag, refuses the key. With consumeUnhandled it only
 * reports whether the key is bound or maps to an action, without acting. Otherwise the navigator's
 * input state gets the first chance, and then the key's mapped LauncherAction is performed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements Transformer {
   public final boolean disabled;
   public final boolean consumeUnhandled;
   public final LibraryManager keymap;
   public final boolean blockFocus;
   public final HomeViewModel navigator;
   public final MutableState2 enabledState;

   public KeyEventHandler(boolean disabled, boolean consumeUnhandled, LibraryManager keymap, boolean blockFocus, HomeViewModel navigator, MutableState2 enabledState) {
      this.disabled = disabled;
      this.consumeUnhandled = consumeUnhandled;
      this.keymap = keymap;
      this.blockFocus = blockFocus;
      this.navigator = navigator;
      this.enabledState = enabledState;
   }

   @Override
   public final Object transform(Object input) {
      KeyEvent event = ((pt2)input).b();
      event.getClass();
      MutableState2 enabledState = this.enabledState;
      // When enabledState holds null this check is skipped.
      if ((DialogState)enabledState.getValue() != null) {
         DialogState value = (DialogState)enabledState.getValue();
         value.getClass();
         if (!value.allowsKeys) {
            return false;
         }
      }

      if (this.disabled) {
         return false;
      } else {
         int keyCode;
         if (this.consumeUnhandled) {
            // This branch only answers the question and performs nothing. It returns true when
            // GridRenderer.P0 accepts the key code against the keymap's bindings, or when the key
            // maps to an action.
            keyCode = LauncherUtil.upperInt(CharClassifier.w(event));
            return GridRenderer.P0(this.keymap.getBindings(), keyCode, UiHelpersKt.isSameIndex(CharClassifier.D(event), 2)) || LauncherScreenKt.keyCodeToAction(keyCode) != null;
         } else if (this.blockFocus) {
            return false;
         } else {
            HomeViewModel navigator = this.navigator;
            // handlesKey runs before the action lookup, so a key it claims never reaches
            // performAction.
            if (DisplayTransitionKt.handlesKey(navigator.inputState, event)) {
               return true;
            } else {
               keyCode = LauncherUtil.upperInt(CharClassifier.w(event));
               LauncherAction action = LauncherScreenKt.keyCodeToAction(keyCode);
               // A key with no mapped action returns false.
               if (action == null) {
                  return false;
               } else {
                  LauncherScreenKt.performAction(navigator, action, CharClassifier.D(event));
                  return true;
               }
            }
         }
      }
   }
}
