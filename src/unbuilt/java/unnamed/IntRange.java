/*
 * A closed int range with a step, built on `IntRange2`. A range is empty when `first` exceeds
 * `last`, and equality, hashing and text all follow from the two bounds.
 */
package unnamed;

public final class IntRange extends IntRange2 {

   /**
    * `first` 1 and `last` 0 make this range empty.
    */
   public static final IntRange EMPTY = new IntRange(1, 0, 1);

   public IntRange(int first, int last, int step) {
      super(first, last, step);
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof IntRange) {
         // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0. Non-empty ranges
         // must match on both bounds, and the step plays no part.
         if(!isEmpty() || !((IntRange)other).isEmpty()) {
            IntRange that = (IntRange)other;
            if(this.first != that.first || this.last != that.last) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Every empty range hashes to -1, in line with `equals`. Otherwise 2..5 gives 31*2+5 = 67.
      return isEmpty()?-1:31 * this.first + this.last;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints as `first..last`, e.g. "2..5", without the step.
      return builder.append(this.first).append("..").append(this.last).toString();
   }

}
