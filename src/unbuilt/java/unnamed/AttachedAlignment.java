/*
 * Fieldless value whose toString reports alwaysMinimize=false, with the default alignment as both
 * the minimized and the expanded alignment. hashCode is computed only from constants, so every
 * instance gives the same hash. equals rejects anything that is not an AttachedAlignment.
 */
package unnamed;

public final class AttachedAlignment {
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AttachedAlignment) {
            Alignment22 alignment = Alignments.defaultAlignment;
            if (alignment.equals(alignment) && alignment.equals(alignment)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = FloatHash.combine(-1.0F, Boolean.hashCode(false) * 31, 31);
      return Float.hashCode(-1.0F) + result;
   }

   @Override
   public final String toString() {
      Alignment22 alignment = Alignments.defaultAlignment;
      return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
   }
}
