/*
 * Exposes the values of a MapNode as a live view: size and membership are read from the map on
 * each call, and each iterator call builds a ValuesIterator from the map's root with eight fresh
 * TrieIterator slots.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView extends q {
    public final MapNode map;

    public MapValuesView(MapNode mapNode) {
        this.map = mapNode;
    }

    @Override
    public final int a() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyArrayIterator[] readOnlyArrayIteratorArr = new ReadOnlyArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            readOnlyArrayIteratorArr[i] = new TrieIterator((byte) 1);
        }
        return new ValuesIterator(this.map.root, readOnlyArrayIteratorArr);
    }
}
