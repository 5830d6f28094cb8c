/*
 * Wraps a map from string keys to values and compares bundles by content. Array values are
 * compared and hashed by their elements, so two bundles holding equal arrays in separate instances
 * are equal. EMPTY is a shared instance built from an empty map.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DataBundle {
   public static final DataBundle EMPTY;
   /**
    * Each constructor fills this with its own shallow copy, so the maps are separate but the value
    * objects are shared.
    */
   public final HashMap values;

   static {
      LinkedHashMap map = new LinkedHashMap<>();
      DataBundle empty = new DataBundle(map);
      ss4.c0(empty);
      EMPTY = empty;
   }

   public DataBundle(DataBundle other) {
      this.values = new HashMap<>(other.values);
   }

   public DataBundle(LinkedHashMap values) {
      this.values = new HashMap<>(values);
   }

   /**
    * False for an absent key, a null value, or any value that is not a String.
    */
   public final boolean hasStringValue(String key) {
      Object value = this.values.get(key);
      return value != null && String.class.isAssignableFrom(value.getClass());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Requires the exact runtime class; a null or any other type is unequal.
      if (other == null || !DataBundle.class.equals(other.getClass())) {
         return false;
      }
      HashMap otherMap = ((DataBundle) other).values;
      HashMap thisMap = this.values;
      Set thisKeys = thisMap.keySet();
      // The key sets are checked first, so the loop below needs to walk only this bundle's keys.
      if (!fp2.m(thisKeys, otherMap.keySet())) {
         return false;
      }
      Iterator iterator = thisKeys.iterator();
      while (iterator.hasNext()) {
         String key = (String) iterator.next();
         Object thisValue = thisMap.get(key);
         Object otherValue = otherMap.get(key);
         boolean same;
         if (thisValue != null && otherValue != null) {
            // Arrays are compared by content.
            if (thisValue instanceof Object[] && otherValue instanceof Object[]) {
               same = ArrayEquality.Z((Object[]) thisValue, (Object[]) otherValue);
            } else {
               same = thisValue.equals(otherValue);
            }
         } else {
            // Reached when either value is null. The values are equal only when both are null,
            // such as a key mapped to null on both sides.
            same = thisValue == otherValue;
         }
         if (!same) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = 0;
      for (Object item : this.values.entrySet()) {
         Map.Entry entry = (Map.Entry) item;
         Object value = entry.getValue();
         // An array entry hashes its key XOR the array's deep hash, which matches the content
         // comparison in equals; other entries use the entry's own hash. Summing makes the result
         // independent of map order.
         hash += value instanceof Object[]
               ? Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value)
               : entry.hashCode();
      }
      return hash * 31;
   }

   @Override
   public final String toString() {
      return e14.q(new StringBuilder("Data {"),
            cc0.s0((Iterable) this.values.entrySet(), null, null, null, new x8((byte) 25), 31), "}");
   }
}
