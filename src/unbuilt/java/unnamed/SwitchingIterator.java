/*
 * One iterator class with two sources, chosen by the constructor. Mode 0 walks a TrieMapBuilder's
 * map entries through a PersistentMapIterator and supports remove. Mode 1 walks a VectorPathData's
 * nodes read-only and throws on remove. Every method switches on the mode, and any non-zero mode
 * takes the plain delegate path.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SwitchingIterator implements Iterator, KMappedIterator {
    public final byte mode;
    public final Iterator delegate;

    public SwitchingIterator(TrieMapBuilder trieMapBuilder) {
        this.mode = (byte) 0;
        // The eight cursors are created before the delegate, and each is given this iterator.
        ArrayCursor[] arrayCursorArr = new ArrayCursor[8];
        for (int i = 0; i < 8; i++) {
            arrayCursorArr[i] = new ArrayCursorImpl(this);
        }
        this.delegate = new PersistentMapIterator(trieMapBuilder, arrayCursorArr);
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads the hasMore field rather than calling hasNext.
                return ((PersistentMapIterator) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((PersistentMapIterator) this.delegate).next();
            default:
                return (PathNode) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((PersistentMapIterator) this.delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SwitchingIterator(VectorPathData vectorPathData) {
        this.mode = (byte) 1;
        this.delegate = vectorPathData.nodes.iterator();
    }
}
