/*
 * Growable list of primitive ints: elements is the backing array and size counts the slots in use,
 * so entries at size or beyond are ignored. add grows the array through ensureCapacity, and the
 * indexed accessors reject indexes outside [0, size).
 */
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int size;
    public int[] elements;

    public IntList(int initialCapacity) {
        // A zero capacity starts from EMPTY_INTS, so the first add allocates a new array.
        this.elements = initialCapacity == 0 ? EmptyArrays.EMPTY_INTS : new int[initialCapacity];
    }

    public final void add(int element) {
        ensureCapacity(this.size + 1);
        int[] array = this.elements;
        int position = this.size;
        array[position] = element;
        this.size = position + 1;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] array = this.elements;
        if (array.length < minCapacity) {
            // Growth is the larger of the request and 1.5× the current length: 16 grows to 24,
            // while an empty array grows to exactly the requested size, since 0 × 3 / 2 is 0.
            array = Arrays.copyOf(array, Math.max(minCapacity, (array.length * 3) / 2));
        }
        this.elements = array;
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            SectionHeader.indexOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        return this.elements[index];
    }

    public final int last() {
        int count = this.size;
        if (count == 0) {
            SectionHeader.noSuchElement("IntList is empty.");
            throw null;
        }
        return this.elements[count - 1];
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            SectionHeader.indexOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        int[] array = this.elements;
        int old = array[index];
        if (index != this.size - 1) {
            // Later elements shift left by one; the copy is skipped when the last element is
            // removed, and only size shrinks.
            ListBuilder.copyRange(index, index + 1, this.size, array, array);
        }
        this.size--;
    }

    public IntList() {
        this(16);
    }

    public boolean equals(Object other) {
        // Only the first size elements are compared, so lists with different capacities can still
        // be equal.
        if (!(other instanceof IntList) || ((IntList) other).size != this.size) {
            return false;
        }
        int[] otherElements = ((IntList) other).elements;
        sn2 range = MathUtils.until(0, this.size);
        int index = range.k;
        int last = range.l;
        if (index <= last) {
            // The walk runs from range.k to range.l and returns false at the first mismatch.
            while (otherElements[index] == this.elements[index]) {
                if (index == last) {
                    return true;
                }
                index++;
            }
            return false;
        }
        return true;
    }

    public final void set(int index, int element) {
        if (index < 0 || index >= this.size) {
            SectionHeader.indexOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        int[] array = this.elements;
        int old = array[index];
        array[index] = element;
    }

    public int hashCode() {
        int[] array = this.elements;
        int count = this.size;
        int result = 0;
        for (int index = 0; index < count; index++) {
            int element = array[index];
            // Element hashes are summed, so order does not matter: [1, 2] and [2, 1] hash the
            // same.
            result += Integer.hashCode(element) * 31;
        }
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] array = this.elements;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            int element = array[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
            } else {
                // A separator comes before every element but the first, giving "[1, 2, 3]"; an
                // empty list prints "[]".
                if (index != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append(element);
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
