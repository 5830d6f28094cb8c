// The rest of ActionRunner2 (src/main/java/unnamed/ActionRunner2.java builds kinds 0 to 2, the row
// steps, and 4 and 5, which clear the left state and set a mode): kind 3 and the default branch. See
// src/unbuilt/reasons.tsv.
/*
    // invoke, by kind:
         case 3: {
            long combined = PackedOffset.combine(((PackedOffset) left.getValue()).packed, ((PackedOffset) right.getValue()).packed);
            return new PackedOffset(combined);
         }
         default:
            // In this branch, left must hold a String.
            left.setValue(TextUtil.clean((String) left.getValue()));
            right.setValue(null);
            return unit;
*/
