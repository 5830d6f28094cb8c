/*
 * Presents a list back to front without copying it. The size is the backing list's size, get maps
 * each index through ul3.w(this), and the iterators are qp4 objects starting at the given
 * position. Because only the reference is stored, later changes to the backing list show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only view of a list in reverse order.
 */
public final class ReversedList extends d0 {
   public final List list;

   public ReversedList(List list) {
      super(0);
      this.list = list;
   }

   @Override
   public final int a() {
      return this.list.size();
   }

   @Override
   public final Object get(int index) {
      if (index < 0 || index > ul3.w(this)) {
         throw new IndexOutOfBoundsException(e14.s(index, "Element index ", " must be in range [")
               .append(new un2(0, ul3.w(this), 1)).append("].").toString());
      }
      // Example: with ul3.w(this) equal to 4, index 0 reads backing element 4 and index 4 reads
      // element 0.
      int reversedIndex = ul3.w(this) - index;
      return this.list.get(reversedIndex);
   }

   @Override
   public final Iterator iterator() {
      return new qp4(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new qp4(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new qp4(this, index);
   }
}
