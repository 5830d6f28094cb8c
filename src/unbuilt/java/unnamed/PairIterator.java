/*
 * Walks an array two slots at a time: index 4 yields ValuePair(array[4], array[5]) and moves the
 * cursor to 6.
 */
package unnamed;

public final class PairIterator extends ReadOnlyArrayIterator {
    @Override
    public final Object next() {
        int index = this.index;
        this.index = index + 2;
        Object[] array = this.array;
        return new ValuePair(array[index], array[index + 1]);
    }
}
