/*
 * A live view over a range of a BackingList: backing indices offset up to offset+size, exclusive.
 * View indices are translated by adding offset. Each mutation goes to the backing list, adjusts
 * size and copies the backing's current mod count into expectedModCount. Most reads and writes
 * first compare the two counts, so a change made through the backing or through another view makes
 * this view fail. retainAll instead filters the range in a snapshot and commits it with a
 * mod-count comparison, retrying on conflict. Nested subList calls share the same backing list
 * with a shifted offset.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, ListMarker {
   public final BackingList backing;
   public final int offset;
   public int size;
   public int expectedModCount;

   /**
    * Bounds are not checked here. subList checks them before calling.
    */
   public SubListView(BackingList backing, int fromIndex, int toIndex) {
      this.backing = backing;
      this.offset = fromIndex;
      this.expectedModCount = Objects2.modCount(backing);
      this.size = toIndex - fromIndex;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean isEmpty() {
      return this.size == 0;
   }

   @Override
   public final boolean add(Object element) {
      this.checkForComodification();
      // Inserts right after the view's last element. For example, with offset 2 and size 3 the
      // element goes in at backing index 5, and later backing elements shift right.
      int index = this.offset + this.size;
      BackingList backing = this.backing;
      backing.add(index, element);
      ++this.size;
      // The count is refreshed after each change made through this view, so the view's own edits
      // never trip checkForComodification.
      this.expectedModCount = Objects2.modCount(backing);
      return true;
   }

   @Override
   public final void add(int index, Object element) {
      this.checkForComodification();
      int backingIndex = this.offset + index;
      BackingList backing = this.backing;
      backing.add(backingIndex, element);
      ++this.size;
      this.expectedModCount = Objects2.modCount(backing);
   }

   @Override
   public final boolean remove(Object element) {
      // Removes only the first occurrence. indexOf already performs the comodification check.
      int index = this.indexOf(element);
      if (index >= 0) {
         this.remove(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final Object remove(int index) {
      this.checkForComodification();
      int backingIndex = this.offset + index;
      BackingList backing = this.backing;
      Object removed = backing.remove(backingIndex);
      --this.size;
      this.expectedModCount = Objects2.modCount(backing);
      return removed;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      boolean result;
      // An empty argument collection returns true without iterating.
      if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
         result = true;
      } else {
         Iterator iterator = iterable.iterator();

         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               if (this.contains(element)) {
                  continue;
               }

               result = false;
               break;
            }

            result = true;
            break;
         }
      }

      return result;
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      this.checkForComodification();
      int backingIndex = index + this.offset;
      BackingList backing = this.backing;
      boolean modified = backing.addAll(backingIndex, elements);
      // size grows by elements.size() only when the backing list reports a change.
      if (modified) {
         this.size = elements.size() + this.size;
         this.expectedModCount = Objects2.modCount(backing);
      }

      return modified;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Iterator iterator = elements.iterator();
      boolean modified = false;

      while(true) {
         Object element;
         do {
            if (!iterator.hasNext()) {
               return modified;
            }

            element = iterator.next();
         } while(!this.remove(element) && !modified);

         modified = true;
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      this.checkForComodification();
      BackingList backing = this.backing;
      int offset = this.offset;
      int end = this.size + offset;
      // The backing size is read once before the loop. Its later drop gives the number of elements
      // removed.
      int originalSize = backing.size();

      boolean committed;
      // retry until the filtered snapshot is committed against an unchanged mod count
      do {
         int originalModCount;
         Snapshot originalSnapshot;
         synchronized (Objects2.lock) {
            StateHolder state = backing.state;
            state.getClass();
            StateHolder current = (StateHolder) SnapshotSupport.readable(state);
            originalModCount = current.modCount;
            originalSnapshot = current.snapshot;
         }

         originalSnapshot.getClass();
         SnapshotBuilder builder = originalSnapshot.builder();
         // Only the view's range is filtered inside the builder. Elements outside the range stay
         // unchanged.
         builder.subList(offset, end).retainAll(elements);
         Snapshot newSnapshot = builder.build();
         // An unchanged snapshot means nothing was removed. The method skips the write and ends up
         // returning false.
         if (Objects2.areEqual(newSnapshot, originalSnapshot)) {
            break;
         }

         StateHolder state = backing.state;
         state.getClass();
         SnapshotHandle handle;
         synchronized (SnapshotSupport.writeLock) {
            handle = SnapshotSupport.openSnapshot();
            // The commit succeeds only when the mod count still equals the value read above. If
            // another writer changed it, the loop reads the state again and repeats the filtering.
            committed = Objects2.commitModCount((StateHolder) SnapshotSupport.writable(state, backing, handle), originalModCount, newSnapshot, true);
         }

         SnapshotSupport.closeSnapshot(handle, backing);
      } while (!committed);

      // For example, a backing size of 10 before and 7 after shrinks this view by 3.
      int removedCount = originalSize - backing.size();
      if (removedCount > 0) {
         this.expectedModCount = Objects2.modCount(this.backing);
         this.size -= removedCount;
      }

      return removedCount > 0;
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) >= 0;
   }

   @Override
   public final Object get(int index) {
      this.checkForComodification();
      // The check is against the view's size, so an index cannot reach backing elements outside
      // the range.
      Objects2.checkIndex(index, this.size);
      int backingIndex = this.offset + index;
      return this.backing.get(backingIndex);
   }

   @Override
   public final Object set(int index, Object element) {
      Objects2.checkIndex(index, this.size);
      this.checkForComodification();
      int backingIndex = index + this.offset;
      BackingList backing = this.backing;
      Object previous = backing.set(backingIndex, element);
      // set may also change the mod count, so the count is refreshed here too.
      this.expectedModCount = Objects2.modCount(backing);
      return previous;
   }

   @Override
   public final void clear() {
      // An empty view returns without checking for comodification.
      if (this.size > 0) {
         this.checkForComodification();
         int size = this.size;
         int offset = this.offset;
         BackingList backing = this.backing;
         backing.removeRange(offset, size + offset);
         this.size = 0;
         this.expectedModCount = Objects2.modCount(backing);
      }
   }

   @Override
   public final int indexOf(Object element) {
      this.checkForComodification();
      int size = this.size;
      int offset = this.offset;
      // Scans backing indices from offset to offset+size-1 and returns a view-relative index. For
      // example, with offset 3 and a match at backing index 5, it returns 2. It returns -1 when
      // nothing matches.
      Iterator iterator = RangesKt.until(offset, size + offset).iterator();
      while (((IntRangeIterator) iterator).hasNext) {
         int index = ((IntValueIterator) iterator).nextInt();
         if (Objects2.areEqual(element, this.backing.get(index))) {
            return index - offset;
         }
      }

      return -1;
   }

   @Override
   public final int lastIndexOf(Object element) {
      this.checkForComodification();
      int size = this.size;
      int offset = this.offset;

      // Scans the same range from its end, so the last match is found first.
      for(int index = size + offset - 1; index >= offset; --index) {
         if (Objects2.areEqual(element, this.backing.get(index))) {
            return index - offset;
         }
      }

      return -1;
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      this.checkForComodification();
      BoolHolder cursor = new BoolHolder();
      // The cursor starts one position before index.
      cursor.index = index - 1;
      return new SubListIterator(cursor, this);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      // The bounds are relative to this view.
      if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
         Preconditions.fail("fromIndex or toIndex are out of bounds");
      }

      this.checkForComodification();
      int offset = this.offset;
      // For example, with offset 2, subList(1, 3) covers backing indices 3 up to 5. The new view
      // reads the current mod count when it is built.
      return new SubListView(this.backing, fromIndex + offset, toIndex + offset);
   }

   public final void checkForComodification() {
      // Any difference between the counts hands off to Failures.concurrentModification.
      if (Objects2.modCount(this.backing) == this.expectedModCount) {
         return;
      }
      Failures.concurrentModification();
   }

   @Override
   public final boolean addAll(Collection elements) {
      // Appends the elements at the view's end.
      return this.addAll(this.size, elements);
   }

   @Override
   public final Object[] toArray() {
      return ScreenContent5.toObjectArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return ScreenContent5.toTypedArray(this, array);
   }
}
