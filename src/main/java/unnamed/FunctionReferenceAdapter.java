/*
 * Packs many one-argument function references into one class. Each instance stores a kind byte,
 * and a(Object) switches on it, casts the argument and the stored receiver to the types that kind
 * expects, and makes one call. The calls with a result, systemName and the gamepad label, return a
 * String, and the other kinds return e66.a. The constructors pass arity, receiver, owner class,
 * method name and signature on to gq1 and set the kind. The kind must therefore agree with the
 * receiver type, or the receiver cast in a() throws ClassCastException.
 */
package unnamed;

// The home state, its open quick menu and its menu with the menu's entries under the names kinds 14
// and 23 give them (HomeState, its quick, a QuickMenuState, its menu, a HomeSection, and
// BoardMenuItem): unnamed.HomeUiState, unnamed.HomeItem and unnamed.alias.MenuEntry are other things
// in the tree.
import unnamed.alias.HomeItem;
import unnamed.alias.HomeMenu;
import unnamed.alias.HomeUiState;
import unnamed.alias.tap.MenuEntry;

public final class FunctionReferenceAdapter extends gq1 implements hp1 {
   /**
    * a() handles values 0 to 28. The constructors fix it at 0, 9 or 14, or take it from the
    * caller.
    */
   public final byte kind;

   @Override
   public final Object a(Object value) {
      byte kind = this.kind;
      e66 unit = e66.a;
      Object receiver = this.l;
      switch (kind) {
         // Kinds 2, 10, 11 and 22 behave the same: the argument is taken as a String and
         // systemName's result is returned as is.
         case 2: {
            String name = (String) value;
            return ((HomeViewModel) receiver).systemName(name);
         }
         case 10: {
            String name = (String) value;
            return ((HomeViewModel) receiver).systemName(name);
         }
         case 11: {
            String name = (String) value;
            return ((HomeViewModel) receiver).systemName(name);
         }
         case 14: {
            // The index is looked up in the menu of the state current at the moment of the call. A
            // null menu, or a null result from cc0.n0, ends the branch without calling b on the
            // entry's action.
            int index = ((Number) value).intValue();
            HomeMenu menu = ((HomeUiState) ((HomeViewModel) receiver).stateHolder.flow.getValue()).menu;
            if (menu != null) {
               MenuEntry entry = (MenuEntry) cc0.n0(index, menu.entries);
               if (entry != null) {
                  entry.action.b();
               }
            }
            return unit;
         }
         case 22: {
            String name = (String) value;
            return ((HomeViewModel) receiver).systemName(name);
         }
         case 23: {
            int index = ((Number) value).intValue();
            HomeViewModel viewModel = (HomeViewModel) receiver;
            // Nothing happens without an active item. With one, prepareIndex runs before
            // applyIndex, which also gets the item read here.
            HomeItem item = ((HomeUiState) viewModel.stateHolder.flow.getValue()).activeItem;
            if (item != null) {
               viewModel.prepareIndex(index);
               viewModel.applyIndex(item, index);
            }
            return unit;
         }
         case 24: {
            // Maps a gamepad key code to its button label.
            int keyCode = ((Number) value).intValue();
            String label;
            // Only the listed codes get a fixed label. Codes in the gaps, such as 98 and 101, and
            // any other number go to e14.n with the prefix "Button ".
            switch (keyCode) {
               case 96:
                  label = "A";
                  break;
               case 97:
                  label = "B";
                  break;
               case 99:
                  label = "X";
                  break;
               case 100:
                  label = "Y";
                  break;
               case 102:
                  label = "L1";
                  break;
               case 103:
                  label = "R1";
                  break;
               case 104:
                  label = "L2";
                  break;
               case 105:
                  label = "R2";
                  break;
               case 106:
                  label = "L3";
                  break;
               case 107:
                  label = "R3";
                  break;
               case 108:
                  label = "Start";
                  break;
               case 109:
                  label = "Select";
                  break;
               case 110:
                  label = "Mode";
                  break;
               default:
                  label = e14.n("Button ", keyCode);
                  break;
            }
            return label;
         }
         case 15: {
            // The throwable is handed to the ErrorSink unchanged.
            Throwable error = (Throwable) value;
            ((ErrorSink) receiver).invoke(error);
            return unit;
         }
         case 26: {
            // Kinds 26, 27 and 28 call select, activate and highlight on a GridController with the
            // index.
            int index = ((Number) value).intValue();
            ((GridController) receiver).select(index);
            return unit;
         }
         case 27: {
            int index = ((Number) value).intValue();
            ((GridController) receiver).activate(index);
            return unit;
         }
         case 28: {
            int index = ((Number) value).intValue();
            ((GridController) receiver).highlight(index);
            return unit;
         }
         case 12: {
            // Kinds 12 and 13 both send the string to submitPinChallenge.
            String pin = (String) value;
            ((LibraryManager) receiver).submitPinChallenge(pin);
            return unit;
         }
         case 13: {
            String pin = (String) value;
            ((LibraryManager) receiver).submitPinChallenge(pin);
            return unit;
         }
         case 0: {
            v60 canvas = (v60) value;
            ((CanvasRenderer) receiver).paint(canvas);
            return unit;
         }
         case 1: {
            // Kinds 1 and 6 set targetCoordinates, and kinds 3 and 9 set rootCoordinates. The
            // field is assigned before update() so that update sees the new coordinates.
            iy2 coordinates = (iy2) value;
            RootPlacement placement = (RootPlacement) receiver;
            placement.targetCoordinates = coordinates;
            placement.update();
            return unit;
         }
         case 3: {
            iy2 coordinates = (iy2) value;
            RootPlacement placement = (RootPlacement) receiver;
            placement.rootCoordinates = coordinates;
            placement.update();
            return unit;
         }
         case 6: {
            iy2 coordinates = (iy2) value;
            RootPlacement placement = (RootPlacement) receiver;
            placement.targetCoordinates = coordinates;
            placement.update();
            return unit;
         }
         case 9: {
            iy2 coordinates = (iy2) value;
            RootPlacement placement = (RootPlacement) receiver;
            placement.rootCoordinates = coordinates;
            placement.update();
            return unit;
         }
         case 4: {
            // Kinds 4 and 21 select, 7, 18 and 19 focus, 8 and 20 open, 16 removes and 17 toggles
            // the index on the HomeViewModel.
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).selectIndex(index);
            return unit;
         }
         case 7: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).focusIndex(index);
            return unit;
         }
         case 8: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).openIndex(index);
            return unit;
         }
         case 16: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).removeIndex(index);
            return unit;
         }
         case 17: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).toggleIndex(index);
            return unit;
         }
         case 18: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).focusIndex(index);
            return unit;
         }
         case 19: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).focusIndex(index);
            return unit;
         }
         case 20: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).openIndex(index);
            return unit;
         }
         case 21: {
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).selectIndex(index);
            return unit;
         }
         // Kinds 5 and 25 wait in FunctionReferenceAdapter.2.java; nothing built makes them.
         case 5: case 25:
            break;
         // Any kind not listed, such as 29, is treated like 27 and activates the index on a
         // GridController.
         default: {
            int index = ((Number) value).intValue();
            ((GridController) receiver).activate(index);
            return unit;
         }
      }
      // Only kinds 5 and 25 arrive here, through the break. They return e66.a without using the
      // receiver or the argument.
      return unit;
   }

   public FunctionReferenceAdapter(Object receiver, byte kind) {
      // Kind 15 records ErrorSink's invoke as the referenced method, and every other kind passed
      // here records HomeViewModel's systemName.
      super(1, receiver, kind == 15 ? ErrorSink.class : HomeViewModel.class, kind == 15 ? "invoke" : "systemName", kind == 15 ? "invoke(Ljava/lang/Throwable;)V" : "systemName(Ljava/lang/String;)Ljava/lang/String;", 0);
      this.kind = kind;
   }

   /**
    * Passes every reference detail through unchanged, for kinds whose metadata the other
    * constructors do not supply.
    */
   public FunctionReferenceAdapter(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte kind) {
      super(arity, receiver, ownerClass, name, signature, flags);
      this.kind = kind;
   }

   /**
    * The caller chooses the kind; a() handles 12 and 13 with a LibraryManager receiver.
    */
   public FunctionReferenceAdapter(LibraryManager manager, byte kind) {
      super(1, manager, LibraryManager.class, "submitPinChallenge", "submitPinChallenge(Ljava/lang/String;)V", 0);
      this.kind = kind;
   }

   public FunctionReferenceAdapter(CanvasRenderer renderer) {
      super(1, renderer, CanvasRenderer.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
      this.kind = (byte)0;
   }

   /**
    * Kind 9 makes a() store the coordinates in rootCoordinates before update().
    */
   public FunctionReferenceAdapter(RootPlacement placement) {
      super(1, placement, RootPlacement.class, "rootPlaced", "rootPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0);
      this.kind = (byte)9;
   }

   /**
    * Kind 14 makes a() run the menu branch against this view model's current state.
    */
   public FunctionReferenceAdapter(HomeViewModel viewModel) {
      super(1, viewModel, HomeViewModel.class, "tapMenu", "tapMenu(I)V", 0);
      this.kind = (byte)14;
   }
}
