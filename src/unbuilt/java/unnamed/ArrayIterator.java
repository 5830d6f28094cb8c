/*
 * Two-way iterator over an array whose cursor and size live in IndexedListIterator; next reads at
 * the cursor and then advances, and previous steps back and then reads.
 */
package unnamed;

public final class ArrayIterator extends IndexedListIterator {
    public final Object[] items;

    public ArrayIterator(Object[] items, int index, int size) {
        super(index, size);
        this.items = items;
    }

    @Override
    public final Object next() {
        // With the cursor at 2, next returns items[2] and leaves the cursor at 3; a following
        // previous returns items[2] again.
        if (hasNext()) {
            Object[] objArr = this.items;
            int i = this.index;
            this.index = i + 1;
            return objArr[i];
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            Object[] objArr = this.items;
            int i = this.index - 1;
            this.index = i;
            return objArr[i];
        }
        Errors.throwNoSuchElement();
        return null;
    }
}
