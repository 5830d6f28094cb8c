/*
 * Presents an ep3 set as a java.util.Set. Reads go through readOnlySet and writes through
 * mutableSet, which the constructor sets to the same object. Bulk add and remove report change by
 * comparing the set's d field, which size returns, before and after. retainAll walks the set's
 * metadata words directly and removes entries by slot index. equals, hashCode and toString defer
 * to the wrapped set, and iteration is supplied by vo3.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetAdapter implements ps2, Set, KMappedIterator {
    /**
     * Both fields point to the same ep3, so writes through mutableSet are always visible to reads
     * through readOnlySet.
     */
    public final ep3 readOnlySet;
    public final ep3 mutableSet;

    public ObjectSetAdapter(ep3 set) {
        this.readOnlySet = set;
        this.mutableSet = set;
    }

    public final boolean add(Object obj) {
        return this.mutableSet.a(obj);
    }

    /**
     * Returns true only if d changed. For example, adding [a, b] to {a} moves d from 1 to 2 and
     * returns true, while adding [a] returns false.
     */
    public final boolean addAll(Collection collection) {
        // getClass throws NullPointerException on a null collection before the set is touched.
        collection.getClass();
        Collection collection2 = (Collection) (Iterable) collection;
        ep3 set = this.mutableSet;
        int i = set.d;
        Iterator it = ((Collection) collection2).iterator();
        while (it.hasNext()) {
            set.k(it.next());
        }
        return i != set.d;
    }

    public final void clear() {
        this.mutableSet.b();
    }

    public final boolean contains(Object obj) {
        return this.readOnlySet.c(obj);
    }

    /**
     * Stops at the first element missing from the set; an empty collection returns true.
     */
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object obj : collection) {
            if (!this.readOnlySet.c(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only another ObjectSetAdapter whose wrapped sets are equal compares equal; other Set
     * implementations return false because of the exact class check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (ObjectSetAdapter.class == cls) {
                ObjectSetAdapter objectSetAdapter = (ObjectSetAdapter) obj;
                return this.readOnlySet.equals(objectSetAdapter.readOnlySet);
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.readOnlySet.hashCode();
    }

    public final boolean isEmpty() {
        return this.readOnlySet.g();
    }

    public final Iterator iterator() {
        return new vo3(this);
    }

    public final boolean remove(Object obj) {
        return this.mutableSet.l(obj);
    }

    /**
     * Like addAll, the result compares d before and after, so removing only absent elements
     * returns false.
     */
    public final boolean removeAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        collection.getClass();
        ep3 set = this.mutableSet;
        int i = set.d;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            set.i(it.next());
        }
        return i != set.d;
    }

    /**
     * Instead of iterating, it scans slots and removes each checked element for which
     * CollectionUtils.f0 over collection returns false.
     */
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        ep3 set = this.mutableSet;
        Object[] elements = set.b;
        int i = set.d;
        long[] metadata = set.a;
        // The loop visits metadata indices 0 through length, which is metadata.length - 2; a
        // metadata array shorter than 2 skips the scan and returns false.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = metadata[i2];
                // Skip metadata groups that hold no occupied slots
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // i3 is 8 for every group before the last. At i2 == length, (~0) >>> 31 is 1,
                    // so i3 is 7.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // Only bytes below 128 have their element tested; j shifts right 8 bits to
                        // bring the next slot's byte down.
                        if ((255 & j) < 128) {
                            // The slot index is the group times 8 plus the position, so group 2,
                            // position 3 is slot 19.
                            int i5 = (i2 << 3) + i4;
                            if (!CollectionUtils.f0((Iterable) collection, elements[i5])) {
                                set.m(i5);
                            }
                        }
                        j >>= 8;
                    }
                    // A group with fewer than 8 bytes can only be the last one, so the loop ends
                    // here.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        return i != set.d;
    }

    /**
     * The size is read straight from the wrapped set's d field.
     */
    public final int size() {
        return this.readOnlySet.d;
    }

    /**
     * A null array throws at getClass before rh6.H0 runs.
     */
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return rh6.H0(this, array);
    }

    public final String toString() {
        return this.readOnlySet.toString();
    }

    public final Object[] toArray() {
        return rh6.G0(this);
    }
}
