// The rest of FunctionReferenceAdapter (src/main/java/unnamed/FunctionReferenceAdapter.java builds
// kinds 2, 10, 11 and 22, systemName, 14, tapMenu, 23, the quick menu panel's tapQuick, 24, a
// gamepad button's label, 15, an ErrorSink's invoke, 26 to 28 and the default branch, a
// GridController's, 12 and 13, the container's submitPinChallenge, 0, a CanvasRenderer's paint,
// 1, 3, 6 and 9, a RootPlacement's coordinates, 4, 7, 8 and 16 to 21, HomeViewModel's index
// calls, with the (receiver, kind), (LibraryManager, kind),
// CanvasRenderer and RootPlacement constructors): kinds 5 and 25.
// See src/unbuilt/reasons.tsv.
/*
    // a(Object), by kind:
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

*/
