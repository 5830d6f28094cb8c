/*
 * Stores a Set in two parallel arrays, hashes and values, whose first size slots hold each
 * element's hash code (0 for null) and the element itself. Lookups go through Objects2.indexOf,
 * which returns a slot or, when the element is absent, the bitwise complement of the slot to
 * insert at. add shifts later slots right to open that slot, and removeAt shifts them left.
 * Capacity grows in add and addAll and shrinks in removeAt, and several methods compare size
 * before and after a resize, calling AesProtoSerialization.throwUnsupported when it changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, MutableCollectionMarker, MutableSetMarker {
   /**
    * hashes[i] is the hash of values[i] for every i below size; slots at or past size are spare
    * capacity.
    */
   public int[] hashes;
   public int size;
   public Object[] values;

   /**
    * An empty set shares the empty arrays from AnimationDefaults instead of allocating its own.
    */
   public ArraySet() {
      this.hashes = AnimationDefaults.EMPTY_INTS;
      this.values = AnimationDefaults.EMPTY_OBJECTS;
   }

   /**
    * Removes and returns the element at index, which must be below size; removing the last element
    * calls clear, which puts back the shared empty arrays.
    */
   public final Object removeAt(int index) {
      int oldSize = this.size;
      Object[] oldValues = this.values;
      Object removed = oldValues[index];
      if (oldSize <= 1) {
         this.clear();
         return removed;
      } else {
         int newSize = oldSize - 1;
         int[] oldHashes = this.hashes;
         int capacity = oldHashes.length;
         // Shrinks only when capacity is above 8 and fewer than a third of it is used: with
         // capacity 30 and oldSize 9, 9 < 10, so the new capacity is 9 + 4 = 13; with oldSize 8 or
         // less it becomes 8.
         if (capacity > 8 && oldSize < oldHashes.length / 3) {
            int newCapacity;
            if (oldSize > 8) {
               newCapacity = oldSize + (oldSize >> 1);
            } else {
               newCapacity = 8;
            }

            this.hashes = new int[newCapacity];
            this.values = new Object[newCapacity];
            // Copies the slots before index into the new arrays, then copies the slots after index
            // one position lower, which drops the removed entry.
            if (index > 0) {
               ListBuilder.copyIntArray(0, index, 6, oldHashes, this.hashes);
               ListBuilder.copyObjectArray(0, index, 6, oldValues, this.values);
            }

            if (index < newSize) {
               ListBuilder.copyIntRange(index, index + 1, oldSize, oldHashes, this.hashes);
               ListBuilder.copyObjectRange(index, index + 1, oldSize, oldValues, this.values);
            }
         } else {
            // Without shrinking, the tail moves left in place, and the freed last value slot is
            // nulled so the array keeps no reference to the element.
            if (index < newSize) {
               ListBuilder.copyIntRange(index, index + 1, oldSize, oldHashes, oldHashes);
               oldValues = this.values;
               ListBuilder.copyObjectRange(index, index + 1, oldSize, oldValues, oldValues);
            }

            this.values[newSize] = null;
         }

         // If size changed during the removal, size is not updated and
         // AesProtoSerialization.throwUnsupported is called instead.
         if (oldSize == this.size) {
            this.size = newSize;
            return removed;
         } else {
            AesProtoSerialization.throwUnsupported();
            return null;
         }
      }
   }

   /**
    * Adds element unless an equal one is already present and returns whether the set changed; null
    * is stored with hash 0.
    */
   @Override
   public final boolean add(Object element) {
      int oldSize = this.size;
      int hash;
      int index;
      if (element == null) {
         index = Objects2.indexOf(this, (Object)null, 0);
         hash = 0;
      } else {
         hash = element.hashCode();
         index = Objects2.indexOf(this, element, hash);
      }

      if (index >= 0) {
         return false;
      } else {
         // a negative result encodes the insertion point as ~index
         int insertAt = ~index;
         int[] oldHashes = this.hashes;
         // Grows when full: 0 to 3 entries grow to 4, 4 to 7 entries grow to 8, and 8 or more grow
         // by half, so 8 becomes 12 and 12 becomes 18.
         if (oldSize >= oldHashes.length) {
            int newCapacity;
            if (oldSize >= 8) {
               newCapacity = (oldSize >> 1) + oldSize;
            } else if (oldSize < 4) {
               newCapacity = 4;
            } else {
               newCapacity = 8;
            }

            Object[] oldValues = this.values;
            int[] newHashes = new int[newCapacity];
            this.hashes = newHashes;
            this.values = new Object[newCapacity];
            if (oldSize != this.size) {
               AesProtoSerialization.throwUnsupported();
               return false;
            }

            // The old arrays are copied whole, which fits because a full set's array length equals
            // oldSize.
            if (newHashes.length != 0) {
               ListBuilder.copyIntArray(0, oldHashes.length, 6, oldHashes, newHashes);
               Object[] newValues = this.values;
               ListBuilder.copyObjectArray(0, oldValues.length, 6, oldValues, newValues);
            }
         }

         // Inserting before the end moves slots insertAt to oldSize-1 up by one to free insertAt;
         // for example, inserting at 1 in a 3-element set moves slots 1 and 2 to 2 and 3.
         if (insertAt < oldSize) {
            int[] currentHashes = this.hashes;
            ListBuilder.copyIntRange(insertAt + 1, insertAt, oldSize, currentHashes, currentHashes);
            Object[] currentValues = this.values;
            ListBuilder.copyObjectRange(insertAt + 1, insertAt, oldSize, currentValues, currentValues);
         }

         int currentSize = this.size;
         if (oldSize == currentSize) {
            int[] currentHashes = this.hashes;
            if (insertAt < currentHashes.length) {
               currentHashes[insertAt] = hash;
               this.values[insertAt] = element;
               this.size = currentSize + 1;
               return true;
            }
         }

         AesProtoSerialization.throwUnsupported();
         return false;
      }
   }

   /**
    * Grows once to exactly size plus the incoming count, then adds each element through add, so
    * duplicates leave spare slots; the result is true if any add changed the set.
    */
   @Override
   public final boolean addAll(Collection elements) {
      int required = this.size + elements.size();
      int oldSize = this.size;
      int[] oldHashes = this.hashes;
      boolean changed = false;
      if (oldHashes.length < required) {
         Object[] oldValues = this.values;
         this.hashes = new int[required];
         this.values = new Object[required];
         if (oldSize > 0) {
            ListBuilder.copyIntArray(0, oldSize, 6, oldHashes, this.hashes);
            Object[] newValues = this.values;
            ListBuilder.copyObjectArray(0, this.size, 6, oldValues, newValues);
         }
      }

      if (this.size == oldSize) {
         Iterator iterator = elements.iterator();

         for(; iterator.hasNext(); changed |= this.add(iterator.next())) {
         }

         return changed;
      } else {
         AesProtoSerialization.throwUnsupported();
         return false;
      }
   }

   @Override
   public final void clear() {
      int oldSize = this.size;
      if (oldSize != 0) {
         this.hashes = AnimationDefaults.EMPTY_INTS;
         this.values = AnimationDefaults.EMPTY_OBJECTS;
         oldSize = 0;
         this.size = 0;
      }

      if (oldSize != 0) {
         AesProtoSerialization.throwUnsupported();
      }
   }

   @Override
   public final boolean contains(Object element) {
      int index;
      if (element == null) {
         index = Objects2.indexOf(this, (Object)null, 0);
      } else {
         index = Objects2.indexOf(this, element, element.hashCode());
      }

      boolean found;
      if (index >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      boolean found;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         found = this.contains(iterator.next());
      } while(found);

      return false;
   }

   /**
    * Equal to any Set of the same size that contains every element here; a NullPointerException or
    * ClassCastException from the other set's contains counts as not equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else if (this.size != ((Set)other).size()) {
         return false;
      } else {
         try {
            int count = this.size;

            for(int i = 0; i < count; ++i) {
               Object element = this.values[i];
               if (!((Set)other).contains(element)) {
                  return false;
               }
            }

            return true;
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      }
   }

   /**
    * Sums the stored hashes, so order does not matter and a null element adds 0, in line with the
    * Set hash contract.
    */
   @Override
   public final int hashCode() {
      int[] currentHashes = this.hashes;
      int count = this.size;
      int i = 0;

      int result;
      for(result = 0; i < count; ++i) {
         result += currentHashes[i];
      }

      return result;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.size <= 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new ArraySetIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      int index;
      if (element == null) {
         index = Objects2.indexOf(this, (Object)null, 0);
      } else {
         index = Objects2.indexOf(this, element, element.hashCode());
      }

      if (index >= 0) {
         this.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Iterator iterator = elements.iterator();

      boolean removed;
      boolean changed;
      for(changed = false; iterator.hasNext(); changed |= removed) {
         removed = this.remove(iterator.next());
      }

      return changed;
   }

   /**
    * Walks from the last slot down, so removeAt's leftward shift never moves an unvisited element
    * past the cursor.
    */
   @Override
   public final boolean retainAll(Collection elements) {
      int i = this.size - 1;

      boolean changed;
      for(changed = false; -1 < i; --i) {
         if (!CollectionUtils.contains((Iterable)elements, this.values[i])) {
            this.removeAt(i);
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final int size() {
      return this.size;
   }

   /**
    * Fills the array that ComposeUiUtils.resizeArray returns for this size with the first size
    * values.
    */
   @Override
   public final Object[] toArray(Object[] array) {
      Object[] result = ComposeUiUtils.resizeArray(this.size, array);
      int count = this.size;
      Object[] currentValues = this.values;
      ListBuilder.copyObjectRange(0, 0, count, currentValues, result);
      return result;
   }

   @Override
   public final String toString() {
      if (this.isEmpty()) {
         return "{}";
      } else {
         // The builder is sized at 14 characters per element; an element that is this set prints
         // as (this Set) instead of recursing.
         StringBuilder builder = new StringBuilder(this.size * 14);
         builder.append('{');
         int count = this.size;

         for(int i = 0; i < count; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            Object element = this.values[i];
            if (element != this) {
               builder.append(element);
            } else {
               builder.append("(this Set)");
            }
         }

         return builder.append('}').toString();
      }
   }

   @Override
   public final Object[] toArray() {
      // Returns an array holding only the first size values, without the spare capacity.
      return ListBuilder.copyOfRange(this.values, 0, this.size);
   }
}
