// The rest of ActionRunner2 (src/main/java/unnamed/ActionRunner2.java builds kinds 4 and 5, which
// clear the left state and set a mode): kinds 0 to 3 and the default branch. See
// src/unbuilt/reasons.tsv.
/*
    // invoke, by kind:
         case 0:
            RowNavigator.step(left, right, -1);
            return unit;
         case 1:
            RowNavigator.step(left, right, 1);
            return unit;
         case 2:
            RowNavigator.step(left, right, -1);
            return unit;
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
