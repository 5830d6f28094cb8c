/*
 * Maps int keys to objects using two parallel arrays sorted by key, with mSize live entries. put
 * binary-searches mKeys through AnimationDefaults.binarySearch. An existing key is overwritten;
 * otherwise a slot marked AppCompat.DELETED is reused, or the tail is shifted right and the entry
 * inserted, growing both arrays when they are full. When mGarbage is set, get, size and valueAt
 * call AppCompat.gc first. get and valueAt take positions, not keys.
 */
package unnamed;

import java.util.Arrays;

public final class IntKeySparseArray implements Cloneable {
    public boolean mGarbage;
    public int mKeys[];
    public int mSize;
    public Object mValues[];

    public IntKeySparseArray() {
        // For 40 needed bytes and an overhead of 12, the candidates are 4, 20 and then 52, which
        // fits. 52 / 4 gives a starting capacity of 13 slots.
        int minimumSize = minimumDataChunkSize(40, 12);
        this.mKeys = new int[minimumSize];
        this.mValues = new Object[minimumSize];
    }

    // smallest (2^shift - overhead) that fits the needed bytes, as a count of 4-byte slots
    private static int minimumDataChunkSize(int needed, int overhead) {
        int shift = 4;
        while (true) {
            // If no candidate fits before shift reaches 32, the requested byte count itself is
            // divided by four.
            if (shift >= 32) {
                break;
            }
            int candidate = (1 << shift) - overhead;
            if (needed <= candidate) {
                needed = candidate;
                break;
            }
            shift++;
        }
        return needed / 4;
    }

    @Override
    public final IntKeySparseArray clone() {
        try {
            IntKeySparseArray copy = (IntKeySparseArray) super.clone();
            // Both arrays are cloned so the copy never shares storage with this instance; the
            // stored values themselves are shared.
            copy.mKeys = this.mKeys.clone();
            copy.mValues = (Object[]) this.mValues.clone();
            return copy;
        } catch (Throwable thrown) {
            // The generic rethrow passes any throwable out without declaring it, including the
            // checked clone exception.
            throw rethrow(thrown);
        }
    }

    public final int get(int index) {
        if (mGarbage) {
            AppCompat.gc(this);
        }
        return mKeys[index];
    }

    public final void put(int key, Object value) {
        int found = AnimationDefaults.binarySearch(mKeys, mSize, key);
        if (found >= 0) {
            mValues[found] = value;
            return;
        }
        // insertAt is the position where the missing key belongs in sorted order.
        int insertAt = ~found;
        int size = mSize;
        // A deleted slot at the insertion point lies between the right neighbours, so writing
        // there keeps the keys sorted without shifting.
        if (insertAt < size && mValues[insertAt] == AppCompat.DELETED) {
            mKeys[insertAt] = key;
            mValues[insertAt] = value;
            return;
        }
        // Compaction runs only when the arrays are full and garbage exists. The insertion point is
        // searched again because compaction moves entries.
        if (mGarbage && size >= mKeys.length) {
            AppCompat.gc(this);
            insertAt = ~AnimationDefaults.binarySearch(mKeys, mSize, key);
        }
        int currentSize = mSize;
        if (currentSize >= mKeys.length) {
            // Growth example: with 13 entries the need is 56 bytes. 52 is too small and 116 fits,
            // so both arrays grow to 29 slots.
            int newCapacity = minimumDataChunkSize((currentSize + 1) * 4, 12);
            mKeys = Arrays.copyOf(mKeys, newCapacity);
            mValues = Arrays.copyOf(mValues, newCapacity);
        }
        int sizeBeforeInsert = mSize;
        // Entries from insertAt onward move right by one; inserting at the end needs no shift.
        if (sizeBeforeInsert - insertAt != 0) {
            int[] keys = mKeys;
            ArrayCopies.shiftInts(insertAt + 1, insertAt, sizeBeforeInsert, keys, keys);
            Object[] values = mValues;
            ArrayCopies.shiftObjects(insertAt + 1, insertAt, mSize, values, values);
        }
        mKeys[insertAt] = key;
        mValues[insertAt] = value;
        mSize++;
    }

    public final int size() {
        if (mGarbage) {
            AppCompat.gc(this);
        }
        return mSize;
    }

    public final Object valueAt(int index) {
        if (mGarbage) {
            AppCompat.gc(this);
        }
        Object[] values = mValues;
        if (index < values.length) {
            return values[index];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        // Calling size() first compacts the arrays, so the later reads of mSize and positions see
        // only live entries.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(mSize * 28);
        sb.append('{');
        int count = mSize;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(get(i));
            sb.append('=');
            Object value = valueAt(i);
            // An entry whose value is the array itself prints as "(this Map)" instead of recursing
            // into its own toString.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
