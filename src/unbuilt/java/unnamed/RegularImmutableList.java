/*
 * Immutable list backed by an array, of which only the first length slots are visible. Size,
 * element access and bulk copies all use length rather than the array's own length. EMPTY is a
 * shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableCollection {
    public static final RegularImmutableList EMPTY;
    public final transient Object[] elements;
    public final transient int length;

    static {
        RegularImmutableList d0 = new RegularImmutableList(0, new Object[0]);
        EMPTY = d0;
    }

    public RegularImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public int copyIntoArray(int i, Object[] objArr) {
        // Copies the visible elements into objArr starting at position i and returns the next free
        // position; for example, i = 3 with length 4 returns 7.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        int i2 = this.length;
        return i + i2;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }

    @Override
    public int internalArrayLength() {
        return this.length;
    }

    @Override
    public int internalArrayOffset() {
        return 0;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public Object get(int i) {
        // Bounds are checked against length, not the array size, and a null slot throws rather
        // than being returned.
        CollectionUtils.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

}
