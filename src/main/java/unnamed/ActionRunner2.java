/*
 * Runs one of several fixed actions on two shared states, chosen by the byte kind given at
 * construction. Kinds 0 and 2 call RowNavigator.step with -1, and kind 1 calls it with +1. Kinds 4
 * and 5 clear the left state and put a mode object into the right one. Every path, including an
 * unmatched kind, returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner2 implements Function0 {
   /**
    * Selects the branch in invoke. A value with no case does nothing.
    */
   public final byte kind;
   public final MutableState2 left;
   public final MutableState2 right;

   public ActionRunner2(MutableState2 leftRow, MutableState2 rightRow, byte kind) {
      this.kind = kind;
      this.left = leftRow;
      this.right = rightRow;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState2 right = this.right;
      MutableState2 left = this.left;
      switch (kind) {
         case 0:
            RowNavigator.step(left, right, -1);
            return unit;
         case 1:
            RowNavigator.step(left, right, 1);
            return unit;
         case 2:
            RowNavigator.step(left, right, -1);
            return unit;
         case 4:
            // The left state is cleared before the right one is set to the mode singleton.
            left.setValue(null);
            right.setValue(PrimaryMode.INSTANCE);
            return unit;
         case 5:
            left.setValue(null);
            right.setValue(SecondaryMode.INSTANCE);
            return unit;
      }
      // Kind 3 (the combined offset) and the other kinds (the cleaned text) wait in
      // ActionRunner2.2.java; nothing built makes them.
      return unit;
   }
}
