/*
 * An entry handed out while iterating a map builder. setValue keeps the new value locally, writes
 * it through to the builder, then resynchronizes the iterator so iteration can continue.
 */
package unnamed;

/** Map entry view whose value updates are written through to the builder being iterated. */
public final class PersistentMapEntry extends SimpleMapEntry implements MutableEntryMarker {
    public final MapEntryIterator owner;
    public Object value;

    public PersistentMapEntry(MapEntryIterator owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * Writes through only while the key is still in the builder. If entries remain, it records the
     * key the iterator is on, puts the value, then rebuilds the path to that key from the
     * builder's current root. Setting expectedModCount afterwards stops the iterator from treating
     * this put as an outside change. Returns the previous value.
     */
    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = value;
        value = newValue;
        MapBuilderIterator map = (MapBuilderIterator) owner.parentIterator;
        MapBuilder builder = map.builder;
        Object key = this.key;
        if (builder.containsKey(key)) {
            if (map.hasNext) {
                if (map.hasNext) {
                    TrieNodeIterator it = map.path[map.pathLastIndex];
                    Object curKey = it.array[it.index];
                    builder.put(key, newValue);
                    map.resetPath(curKey != null ? curKey.hashCode() : 0, builder.node, curKey, 0);
                } else {
                    Errors.throwNoSuchElement();
                    return null;
                }
            } else {
                builder.put(key, newValue);
            }
            map.expectedModCount = builder.modCount;
        }
        return oldValue;
    }
}
