/*
 * Lets a hash-trie map be edited in place and turned back into an ImmutableHashMap. Each edit
 * replaces rootNode with what the MapTrie call returns, and that call receives this map. put and
 * remove then return whatever was left in oldValue, while sizes change through updateSize.
 * snapshot compares rootNode with the last snapshot's root and builds a new ImmutableHashMap only
 * when they differ.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Mutable map built on top of an ImmutableHashMap snapshot.
 */
public class PersistentHashMap extends AbstractMap implements Map, PersistentMap {
    public Object oldValue;
    public int modCount;
    public ImmutableHashMap root;
    /**
     * Replaced with a new ListWrapper each time snapshot builds a new ImmutableHashMap, so the map
     * and that snapshot never share a token.
     */
    public ListWrapper ownerToken;
    public MapTrie rootNode;
    /**
     * Entry count kept in step by updateSize; remove(key, value) knows it succeeded only by seeing
     * this change.
     */
    public int size;

    public PersistentHashMap(ImmutableHashMap immutableHashMap) {
        this.root = immutableHashMap;
        this.ownerToken = new ListWrapper((byte) 14);
        this.rootNode = immutableHashMap.root;
        this.size = immutableHashMap.size;
    }

    public ImmutableHashMap snapshot() {
        // Identity comparison: if no edit has replaced rootNode since the last snapshot, the same
        // ImmutableHashMap is returned.
        if (this.rootNode != this.root.root) {
            this.ownerToken = new ListWrapper((byte) 14);
            this.root = new ImmutableHashMap(this.rootNode, this.size);
        }
        return this.root;
    }

    public ImmutableHashMap getSnapshot() {
        return snapshot();
    }

    public final void updateSize(int i) {
        this.size = i;
        // Counts structural changes; putAll skips the call when a merge leaves the size unchanged.
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.rootNode = MapTrie.EMPTY;
        updateSize(0);
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null key hashes to 0, and the final 0 is the starting depth of the lookup.
        return this.rootNode.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, (byte) 0);
    }

    @Override
    public Object get(Object obj) {
        return this.rootNode.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final Set keySet() {
        return new MapView(this, (byte) 1);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Cleared first, so adding a new key returns null rather than a value left over from an
        // earlier call.
        this.oldValue = null;
        this.rootNode = this.rootNode.put(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        ImmutableHashMap snapshot;
        ImmutableHashMap immutableHashMap = map instanceof ImmutableHashMap ? (ImmutableHashMap) map : null;
        if (immutableHashMap == null) {
            PersistentHashMap persistentHashMap = map instanceof PersistentHashMap ? (PersistentHashMap) map : null;
            // Taking the other map's snapshot may give that map a new ownerToken.
            snapshot = persistentHashMap == null ? null : persistentHashMap.snapshot();
        } else {
            snapshot = immutableHashMap;
        }
        if (snapshot != null) {
            Counter counter = new Counter();
            counter.value = 0;
            int size = this.size;
            this.rootNode = this.rootNode.putAll(snapshot.root, 0, counter, this);
            // counter.value counts keys found in both maps. Example: 3 entries here, 2 there and 1
            // shared gives 3 + 2 − 1 = 4.
            int size2 = (snapshot.size + size) - counter.value;
            if (size != size2) {
                updateSize(size2);
            }
        } else {
            // Any other map falls back to AbstractMap.putAll, which calls put once per entry.
            super.putAll(map);
        }
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int i = this.size;
        MapTrie removeEntry = this.rootNode.removeEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        if (removeEntry == null) {
            // A null result is replaced by EMPTY, so rootNode is never null.
            removeEntry = MapTrie.EMPTY;
        }
        this.rootNode = removeEntry;
        return i != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(this, (byte) 1);
    }

    @Override
    public Object remove(Object obj) {
        this.oldValue = null;
        MapTrie remove = this.rootNode.remove(obj != null ? obj.hashCode() : 0, obj, 0, this);
        if (remove == null) {
            remove = MapTrie.EMPTY;
        }
        this.rootNode = remove;
        return this.oldValue;
    }
}
