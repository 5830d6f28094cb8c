/*
 * Read-only Map over a MapTrie root, with its entry count stored beside it; lookups hash the key,
 * using 0 for null, and ask the trie. New versions come from withEntry or a TrieMapBuilder, while
 * every mutating Map method throws UnsupportedOperationException. Views, equality and hashing go
 * through the entry, key and value view objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ImmutableHashMap implements Map, KMappedIterator {

    /**
     * Shared empty instance over the empty trie.
     */
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(MapTrie.EMPTY, 0);

    public final MapTrie root;
    /**
     * Kept in step with the trie by withEntry, so size() and isEmpty() read it without walking the
     * trie.
     */
    public final int size;

    public ImmutableHashMap(MapTrie root, int size) {
        this.root = root;
        this.size = size;
    }

    /**
     * Creates a TrieMapBuilder from this map; toBuilder returns the same.
     */
    public TrieMapBuilder builder() {
        return new TrieMapBuilder(this);
    }

    public TrieMapBuilder toBuilder() {
        return this.builder();
    }

    public final ImmutableHashMap withEntry(Object key, EntryValue value) {
        int hash = key != null ? key.hashCode() : 0;
        KeyEventCallback result = this.root.put(hash, 0, key, value);
        // A null result from root.put returns this map as is; otherwise the size grows by 1 only
        // when result.kind is true, so a size-3 map becomes size 4 in that case and stays 3
        // otherwise.
        return result == null ? this : new ImmutableHashMap((MapTrie) result.owner, this.size + (result.kind ? 1 : 0));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.containsKey(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Scans every entry until one holds an equal value.
        Set set = this.entrySet();
        if (set.isEmpty())
            return false;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            if (Objects2.areEqual(((Map.Entry) iterator.next()).getValue(), value))
                return true;
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof Map))
            return false;
        Map map = (Map) other;
        if (this.size != map.size())
            return false;
        Iterable entries = map.entrySet();
        // Equal sizes and an empty entry set mean both maps are empty.
        if (entries instanceof Collection && ((Collection) entries).isEmpty())
            return true;
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object own = get(key);
                // get alone cannot tell a missing key from one mapped to null, so a null own value
                // also needs containsKey.
                if (Objects2.areEqual(value, own) && (own != null || containsKey(key)))
                    continue;
            }
            // Reached for a null entry or a mismatched one.
            return false;
        }
        return true;
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return this.root.get(hash, 0, key);
    }

    @Override
    public final int hashCode() {
        // Delegates to the entry set view, so the hash depends only on the entries.
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Set keySet() {
        return new KeySetView(this);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", new TaggedFunction(this, (byte) 1), 24);
    }

    @Override
    public final Collection values() {
        return new MapValuesView(this);
    }
}
