/*
 * Sorted key set over a SortedMap held for a MapBackedMultimap: ordering queries go straight to
 * the map, and range queries wrap its head, sub or tail map in a new view with the same owner.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeyView extends MapKeySet implements SortedSet {

   public final MapBackedMultimap owner2;

   public SortedKeyView(MapBackedMultimap owner, SortedMap map) {
      super(owner, map);
      this.owner2 = owner;
   }

   public SortedMap backingSortedMap() {
      return (SortedMap)this.map;
   }

   @Override
   public final Comparator comparator() {
      return this.backingSortedMap().comparator();
   }

   @Override
   public final Object first() {
      // Follows SortedMap, so on an empty map first and last throw NoSuchElementException.
      return this.backingSortedMap().firstKey();
   }

   @Override
   public SortedSet headSet(Object toElement) {
      // The SortedMap range view is backed by the original map, so changes through the new set
      // reach it.
      SortedMap map = this.backingSortedMap().headMap(toElement);
      return new SortedKeyView(this.owner2, map);
   }

   @Override
   public final Object last() {
      return this.backingSortedMap().lastKey();
   }

   @Override
   public SortedSet subSet(Object fromElement, Object toElement) {
      SortedMap map = this.backingSortedMap().subMap(fromElement, toElement);
      return new SortedKeyView(this.owner2, map);
   }

   @Override
   public SortedSet tailSet(Object fromElement) {
      SortedMap map = this.backingSortedMap().tailMap(fromElement);
      return new SortedKeyView(this.owner2, map);
   }
}
