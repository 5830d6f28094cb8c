/*
 * Keeps a volatile AtomicReferenceArray whose slots are read and written atomically. Reads past
 * the end return null, and writes past the end replace the array with a larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** Array of atomically accessed slots that grows when written past its end. */
public final class AtomicArrayHolder {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicArrayHolder(int size) {
        array = new AtomicReferenceArray<Object>(size);
    }

    public final int length() {
        return array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = array;
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    /**
     * Growth copies each slot, then publishes the new array through the volatile field. With size
     * 4, writing index 10 grows the array to 11 slots, while writing index 5 grows it to 8.
     */
    public final void set(int index, SlotValue slot) {
        AtomicReferenceArray<Object> current = array;
        int size = current.length();
        if (index < size) {
            current.set(index, slot);
        } else {
            // Grow to at least twice the current length.
            AtomicReferenceArray<Object> newArray =
                    new AtomicReferenceArray<Object>(Math.max(index + 1, size * 2));
            for (int i = 0; i < size; i++) {
                newArray.set(i, current.get(i));
            }
            newArray.set(index, slot);
            array = newArray;
        }
    }
}
