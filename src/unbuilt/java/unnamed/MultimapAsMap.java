/*
 * Map view of a multimap, where each key maps to a collection of its values. Reads go to the
 * backing map, and each stored List is returned wrapped with its key and the owning multimap, as a
 * WrappedList for random-access lists and a WrappedCollection otherwise. Removal keeps the
 * multimap's totalSize in step. The entry set and values views are created on first request and
 * cached in fields. The key set is cached on the multimap itself. equals, hashCode, toString and
 * size all defer to the backing map, so size counts keys, not values.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
    /**
     * The backing map whose List values hold each key's values. It may be the multimap's whole
     * map, as clear checks.
     */
    public final transient Map map;

    public final MapMultimap multimap;
    public transient MultimapEntrySet multimapEntrySet;
    public transient MultimapValues multimapValues;

    public MultimapAsMap(MapMultimap mapMultimap, Map map) {
        this.multimap = mapMultimap;
        this.map = map;
    }

    public final MultimapEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List list = (List) entry.getValue();
        MapMultimap mapMultimap = this.multimap;
        // Wraps the value list as a WrappedList when it is RandomAccess, otherwise as a
        // WrappedCollection; the key and multimap are passed in either case.
        return new MultimapEntry(key, list instanceof RandomAccess ? new WrappedList(mapMultimap, key, list, null) : new WrappedCollection(mapMultimap, key, list, null));
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        // When this view covers the multimap's whole map, clearAll empties everything in one call.
        if (this.map == this.multimap.map) {
            this.multimap.clearAll();
            return;
        }
        // Otherwise, each entry is removed through EntryIterator.remove, one at a time, rather
        // than clearing the backing map directly.
        EntryIterator entryIterator = new EntryIterator(this);
        while (entryIterator.hasNext()) {
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        // Throws NullPointerException at once if map is null.
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        MultimapEntrySet multimapEntrySet = this.multimapEntrySet;
        if (multimapEntrySet != null) {
            return multimapEntrySet;
        }
        // Built on first request and cached, so later calls return the same view.
        MultimapEntrySet multimapEntrySet2 = new MultimapEntrySet(this);
        this.multimapEntrySet = multimapEntrySet2;
        return multimapEntrySet2;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Collection values;
        Map map = this.map;
        map.getClass();
        try {
            // A rejected key type or null key is treated like a missing key, and get returns null.
            values = (Collection) map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            values = null;
        }
        if (values == null) {
            return null;
        }
        MapMultimap mapMultimap = this.multimap;
        List list = (List) values;
        // Returns a new wrapper on each call, built from the key and the multimap, not the raw
        // stored list.
        return list instanceof RandomAccess ? new WrappedList(mapMultimap, obj, list, null) : new WrappedCollection(mapMultimap, obj, list, null);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        AbstractMultimap abstractMultimap = this.multimap;
        // The key set lives on the multimap, so it is shared with the multimap rather than owned
        // by this view. It is created once and reused.
        Set keySet = abstractMultimap.keySet;
        if (keySet == null) {
            keySet = abstractMultimap.createKeySet();
            abstractMultimap.keySet = keySet;
        }
        return keySet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        MapMultimap mapMultimap = this.multimap;
        // The removed values are copied into a fresh list from the multimap's factory, and that
        // copy is what the caller receives.
        List list = (List) mapMultimap.factory.get();
        list.addAll(collection);
        // Keeps the multimap's value count in step. For example, removing a key holding 3 values
        // from a total of 10 leaves 7.
        mapMultimap.totalSize -= collection.size();
        // Empties the detached collection after copying, so it no longer holds the values that
        // were returned.
        collection.clear();
        return list;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.map.size();
    }

    @Override // java.util.AbstractMap
    public final String toString() {
        return this.map.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        MultimapValues multimapValues = this.multimapValues;
        if (multimapValues != null) {
            return multimapValues;
        }
        // Created lazily and cached, like the entry set.
        MultimapValues multimapValues2 = new MultimapValues(this);
        this.multimapValues = multimapValues2;
        return multimapValues2;
    }
}
