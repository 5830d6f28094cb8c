/*
 * Collects ints in a growable array; build gives IntList a copy cut to count, so later writes to
 * data do not reach it.
 */
package unnamed;

import java.util.Arrays;

public final class IntListBuilder extends PrimitiveBuilderBase {
   public int[] data;
   public int count;

   @Override
   public final Object build() {
      int[] copy = Arrays.copyOf(this.data, this.count);
      return new IntList(copy);
   }

   @Override
   public final int size() {
      return this.count;
   }

   @Override
   public final void ensureCapacity(int needed) {
      int[] current = this.data;
      if (current.length < needed) {
         // Grows to double the length unless needed is larger: length 4 with needed 5 gives 8, and
         // with needed 10 gives 10.
         int capacity = current.length * 2;
         if (needed >= capacity) {
            capacity = needed;
         }

         this.data = Arrays.copyOf(current, capacity);
      }

   }
}
