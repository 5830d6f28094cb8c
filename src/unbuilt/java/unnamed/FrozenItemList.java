/*
 * Read-only, random-access list backed directly by an EchConfigSource array. Size and element
 * access read the array with no copying. contains, indexOf and lastIndexOf reject any object that
 * is not an EchConfigSource before deferring to the superclass search. The table array is stored
 * alongside the items but is not read by these methods.
 */
package unnamed;

import java.util.RandomAccess;

public final class FrozenItemList extends ReadOnlyList implements RandomAccess {

    public final EchConfigSource[] items;

    public final int[] table;

    public FrozenItemList(EchConfigSource[] items, int[] table) {
        super(0);
        this.items = items;
        this.table = table;
    }

    @Override
    public final int getSize() {
        // Size is always the array length.
        return this.items.length;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        // Non-EchConfigSource arguments, including null, give false without reaching the
        // superclass.
        return !(obj instanceof EchConfigSource) ? false : super.contains((EchConfigSource) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        // An out-of-range index throws from the array access itself.
        return this.items[index];
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // The same type check as contains, returning -1 for a foreign type or null.
        return !(obj instanceof EchConfigSource) ? -1 : super.indexOf((EchConfigSource) obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof EchConfigSource) ? -1 : super.lastIndexOf((EchConfigSource) obj);
    }
}
