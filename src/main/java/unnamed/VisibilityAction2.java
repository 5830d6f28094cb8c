/*
 * Zero-argument action bound to one item index. It calls openItemAt2 when $skip is set, otherwise
 * onItemSelected on the view model, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class VisibilityAction2 implements Function0 {
   public final boolean $skip;
   public final HomeViewModel $style;
   public final int $effects;

   public VisibilityAction2(boolean skip, HomeViewModel style, int effects) {
      this.$skip = skip;
      this.$style = style;
      this.$effects = effects;
   }

   @Override
   public final Object invoke() {
      if (this.$skip) {
         this.$style.openItemAt2(this.$effects);
      } else {
         this.$style.onItemSelected(this.$effects);
      }

      return Unit.INSTANCE;
   }
}
