/*
 * A two-argument callback whose kind byte picks one of two composable rendering branches, with
 * slotA, slotB and slotC cast to different types in each. applyPair takes a composer object and an
 * Integer of changed flags, and both branches first test those flags through the composer. If the
 * test passes, kind 0 hands its slots and timeMillis to GameListRows.drawBanner. Any other kind
 * builds a list of labeled SpecialCategory counts and passes it, with three composer-cached
 * callbacks, to SharedHelpers.NumberedItemList. Either way it returns e66.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class RowLayoutAction implements BiAction {
   public final byte kind;
   public final Object slotA;
   /**
    * Passed unchanged to drawBanner by kind 0 and read as a packed color value by every other
    * kind.
    */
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
            // changedFlags must be a non-null Integer; a different type throws ClassCastException
            // and null throws NullPointerException on unboxing.
            int flags = (Integer) changedFlags;
            if (composer.N(flags & 1, (flags & 3) != 2)) {
               GameListRows.drawBanner(op, this.timeMillis, action, wrapper, composer, 0, 0);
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
            ComposerKey emptySlot = MiscHelpers.EMPTY;
            if (post.N(stableFlags & 1, (stableFlags & 3) != 2)) {
               LayoutMode2 mode = (LayoutMode2) post.j(GameListRows.mediumShape);
               boolean showCounts = mode == LayoutMode2.ROOMY;
               // COMPACT uses three columns; any other mode uses one column per SpecialCategory
               // entry, so five entries would give five columns.
               int columns = mode == LayoutMode2.COMPACT ? 3 : SpecialCategory.entries.count();
               ReadOnlyList items = SpecialCategory.entries;
               ArrayList list = new ArrayList<>(CapacityUtils.sizeOrDefault(items, 10));
               for (SpecialCategory category : (Iterable<SpecialCategory>) items) {
                  String label = category.label;
                  // valued must hold a Map keyed by SpecialCategory; a category missing from it
                  // gets a null count.
                  Integer count = (Integer) ((Map) valued.getValue()).get(category);
                  // Counts are only shown in the roomy layout
                  list.add(new LabeledCount(label, showCounts ? count : null));
               }

               // The selected category is passed to the list by its ordinal position.
               int ordinal = special.ordinal();
               // In this branch timeMillis is used as a color, from which fadedColor is derived.
               long color = this.timeMillis;
               xf3.i(color);
               long fadedColor = xf3.B(py5.c(color) * 0.93F, 0xff00000000L & color);

               // Callbacks are cached in the composer and recreated when the view model changes
               boolean changed = post.f(viewModel);
               Object cached = post.K();
               if (changed || cached == emptySlot) {
                  cached = new ViewModelTransformer(viewModel, (byte) 19);
                  post.f0(cached);
               }

               Transformer selectAction = (Transformer) cached;
               // Same check as for the first callback: a new object with a different kind byte is
               // made when the view model changed or the cached value is the EMPTY marker.
               boolean secondChanged = post.f(viewModel);
               Object secondCached = post.K();
               if (secondChanged || secondCached == emptySlot) {
                  secondCached = new ViewModelAction(viewModel, (byte) 4);
                  post.f0(secondCached);
               }

               fp1 secondaryAction = (fp1) secondCached;
               boolean thirdChanged = post.f(viewModel);
               Object thirdCached = post.K();
               if (thirdChanged || thirdCached == emptySlot) {
                  thirdCached = new MenuActionRunner(viewModel, (byte) 21);
                  post.f0(thirdCached);
               }

               // The list receives the items, the selected ordinal, the faded color, the three
               // callbacks and the column count; null, 0 and 64 are passed as constants.
               SharedHelpers.NumberedItemList(list, ordinal, fadedColor, selectAction, secondaryAction, (fp1) thirdCached, null, columns, post, 0, 64);
            } else {
               post.Q();
            }

            return result;
         }
      }
   }
}
