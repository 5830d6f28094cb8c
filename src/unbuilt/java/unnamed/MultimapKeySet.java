/*
 * Key-set view over a multimap's map from key to value collection. Reads delegate to the map or
 * its key set. Removals also empty the removed key's collection and subtract its size from the
 * owner's totalSize, so the owner's value count stays in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends KeySetBase {
    public final MapMultimap owner;
    public final Map map;

    public MultimapKeySet(MapMultimap owner, Map map) {
        super();
        this.owner = owner;
        map.getClass();
        this.map = map;
    }

    /**
     * Removes each key through the iterator rather than clearing the map, so every removal goes
     * through KeyIterator's remove.
     */
    public final void clear() {
        Iterator iter = iterator();
        KeyIterator it = (KeyIterator) iter;
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    public final boolean containsAll(Collection<?> keys) {
        return this.map.keySet().containsAll(keys);
    }

    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        Iterator iter = this.map.entrySet().iterator();
        return new KeyIterator(this, iter);
    }

    /**
     * For example, removing a key holding 3 values clears them, lowers totalSize by 3 and returns
     * true. An absent key, or one with an empty collection, returns false.
     */
    public final boolean remove(Object key) {
        Collection collection = (Collection) this.map.remove(key);
        int removed = 0;
        if (collection != null) {
            removed = collection.size();
            collection.clear();
            this.owner.totalSize -= removed;
        }
        return removed > 0;
    }

    public final int size() {
        return this.map.size();
    }
}
