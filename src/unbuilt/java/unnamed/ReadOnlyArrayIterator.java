/*
 * Read-only iterator over the slots of array from index up to size. reset replaces all three,
 * hasNext tests index < size, and remove always throws. Subclasses supply next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator<Object>, KMappedIterator {
    public Object[] array = MapTrie.EMPTY.buffer;
    public int index;
    public int size;

    public final void reset(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
