package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * One class backs two bodies chosen by kind: 0 draws the banner, and any other value builds the
 * category list. What slotA, slotB and slotC hold depends on kind, since each branch casts them to
 * different types.
 */
public final class RowLayoutAction implements BiAction {
   public final byte kind;
   public final Object slotA;
   public final long timeMillis;
   public final Object slotB;
   public final Object slotC;

   public RowLayoutAction(Object slotA, long timeMillis, Object slotB, Object slotC, byte kind) {
      this.kind = kind;
      this.slotA = slotA;
      this.timeMillis = timeMillis;
      this.slotB = slotB;
      this.slotC = slotC;
   }

   @Override
   public final Object applyPair(Object composerObj, Object changedFlags) {
      byte kind = this.kind;
      e66 result = e66.a;
      Object slotCValue = this.slotC;
      Object slotBValue = this.slotB;
      Object slotAValue = this.slotA;
      switch (kind) {
         case 0: {
            ChainableOp op = (ChainableOp) slotAValue;
            BiAction action = (BiAction) slotBValue;
            ComposeGroupWrapper wrapper = (ComposeGroupWrapper) slotCValue;
            mt1 composer = (mt1) composerObj;
            int flags = (Integer) changedFlags;
            if (composer.N(flags & 1, (flags & 3) != 2)) {
               // The banner (GameListRows.drawBanner) waits in RowLayoutAction.2.java.
            } else {
               composer.Q();
            }

            return result;
         }
         default: {
            SpecialCategory special = (SpecialCategory) slotAValue;
            HomeViewModel viewModel = (HomeViewModel) slotBValue;
            Valued valued = (Valued) slotCValue;
            mt1 post = (mt1) composerObj;
            int stableFlags = (Integer) changedFlags;
            // The empty-slot marker read here waits in RowLayoutAction.2.java.
            if (post.N(stableFlags & 1, (stableFlags & 3) != 2)) {
               // The category list waits in RowLayoutAction.2.java.
            } else {
               post.Q();
            }

            return result;
         }
      }
   }
}
