/*
 * Base for lists that can be read but not changed. The four index-based mutators here throw
 * UnsupportedOperationException. equals, hashCode, indexOf and lastIndexOf are built on iterator()
 * and listIterator(), which return new a0 and b0 objects, and subList returns a c0 over the given
 * bounds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends q implements List {

    public ReadOnlyList() {
    }

    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof List) == false) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Sizes are checked first, so the lock-step loop below reads one element from the other
        // list for each element of this one.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            // Elements are compared pairwise with fp2.m, so order matters.
            if (fp2.m(it2.next(), it.next()) == false) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object obj = it.next();
            // Same formula as List.hashCode, so equal lists hash alike. For example, [1, 2] gives
            // (1 × 31 + 1) × 31 + 2 = 994.
            i = i * 31 + (obj != null ? obj.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (fp2.m(it.next(), obj)) {
                return i;
            }
            i++;
        }
        // Returns -1 when the element is absent, and also for an empty list.
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new a0(this, (byte) 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (fp2.m(listIterator.previous(), obj)) {
                // After previous(), nextIndex() is the index of the element just returned.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new b0(this, 0);
    }

    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new c0(this, i, i2);
    }

    @Override
    public ListIterator listIterator(int i) {
        return new b0(this, i);
    }

    public ReadOnlyList(int i) {
    }
}
