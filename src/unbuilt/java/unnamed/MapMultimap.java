/*
 * A multimap that stores each key's values as a collection in a backing map and tracks the total
 * number of values in `totalSize`. Its map and key-set views are built to match the backing map. A
 * navigable map gets navigable views, a sorted map gets sorted views, and any other map gets plain
 * ones. `clearAll` empties everything and resets the count.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapMultimap extends AbstractMultimapBase implements Serializable {
   /**
    * Transient fields are left out of default Java serialization.
    */
   public transient MultimapKeys keySet;
   public transient Map map;
   public transient int totalSize;


   public MapMultimap() {
      super(0);
   }

   @Override
   public final Map createAsMap() {
      Map map = this.map;
      Map asMap;
      // `NavigableMap` extends `SortedMap`, so it must be tested first or a navigable map would
      // only get the sorted view.
      if(map instanceof NavigableMap) {
         NavigableMap navigableMap = (NavigableMap)map;
         asMap = new NavigableAsMap(this, navigableMap);
      } else if(map instanceof SortedMap) {
         SortedMap sortedMap = (SortedMap)map;
         asMap = new SortedAsMap(this, sortedMap);
      } else {
         asMap = new MultimapAsMap(this, map);
      }

      return asMap;
   }

   @Override
   public final Set createKeySet() {
      Map map = this.map;
      Set keys;
      if(map instanceof NavigableMap) {
         NavigableMap navigableMap = (NavigableMap)map;
         keys = new NavigableMapKeySet(this, navigableMap);
      } else if(map instanceof SortedMap) {
         SortedMap sortedMap = (SortedMap)map;
         keys = new SortedKeySetView(this, sortedMap);
      } else {
         keys = new MultimapKeySet(this, map);
      }

      return keys;
   }

   public final void clearAll() {
      // Each value collection is cleared before the map itself, so a view still holding one of
      // those collections sees it empty.
      Iterator iterator = this.map.values().iterator();

      while(iterator.hasNext()) {
         ((Collection)iterator.next()).clear();
      }

      this.map.clear();
      // The count must be reset here, since no per-value removal updates it.
      this.totalSize = 0;
   }

}
