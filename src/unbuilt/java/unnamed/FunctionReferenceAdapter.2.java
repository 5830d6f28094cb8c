// The rest of FunctionReferenceAdapter (src/main/java/unnamed/FunctionReferenceAdapter.java builds
// kinds 2, 10, 11 and 22, systemName, 14, tapMenu, 23, the quick menu panel's tapQuick, 24, a
// gamepad button's label, 15, an ErrorSink's invoke, 26 to 28 and the default branch, a
// GridController's, 12 and 13, the container's submitPinChallenge, with the (receiver, kind) and
// (LibraryManager, kind) constructors): the other kinds and the constructors that make them.
// See src/unbuilt/reasons.tsv.
/*
    // a(Object), by kind:
         case 0: {
            v60 canvas = (v60) value;
            ((CanvasRenderer) receiver).paint(canvas);
            return unit;
         }
         // The coordinates are stored before update runs, so update sees the new value. Kinds 1
         // and 6 set the target coordinates; kinds 3 and 9 set the root coordinates.
         case 1: {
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
         case 4: {
            // Any Number is accepted. intValue truncates wider values.
            int index = ((Number) value).intValue();
            ((HomeViewModel) receiver).selectIndex(index);
            return unit;
         }
         case 5: {
            // The receiver is not used here. The loop retries until state.i accepts the pair. A
            // null state, or text that is already equal, writes the same object back.
            String text = (String) value;
            an5 state = EditorStore.state;
            Object current;
            EditorState updated;
            do {
               Object snapshot;
               current = snapshot = state.getValue();
               updated = (EditorState) snapshot;
               if (updated != null && !fp2.m(updated.text, text)) {
                  updated = EditorState.copy(updated, 0, 0, null, null, text, null, null, false, 239);
               }
            } while (!state.i(current, updated));
            return unit;
         }
         case 6: {
            iy2 coordinates = (iy2) value;
            RootPlacement placement = (RootPlacement) receiver;
            placement.targetCoordinates = coordinates;
            placement.update();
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
         case 9: {
            iy2 coordinates = (iy2) value;
            RootPlacement placement = (RootPlacement) receiver;
            placement.rootCoordinates = coordinates;
            placement.update();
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
         // The input name is returned unchanged unless the catalog is loaded and has an entry with
         // a non-null displayName.
         case 25: {
            String name = (String) value;
            NameLookup lookup = (NameLookup) receiver;
            NameIndex names = (NameIndex) lookup.graph.repository.catalog.current.getValue();
            if (names != null) {
               NamedEntry entry = names.find(name);
               if (entry != null) {
                  String displayName = entry.displayName;
                  if (displayName != null) {
                     name = displayName;
                  }
               }
            }
            return name;
         }
      }

   public FunctionReferenceAdapter(CanvasRenderer renderer) {
      // This constructor always uses kind 0, which is the paint branch.
      super(1, renderer, CanvasRenderer.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
      this.kind = (byte)0;
   }

   public FunctionReferenceAdapter(RootPlacement placement) {
      // This constructor always uses kind 9, which sets rootCoordinates.
      super(1, placement, RootPlacement.class, "rootPlaced", "rootPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0);
      this.kind = (byte)9;
   }
*/
