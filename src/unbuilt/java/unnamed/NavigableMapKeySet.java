/*
 * Presents the keys of a NavigableMap as a NavigableSet tied to a MapMultimap owner. Each lookup
 * maps to the matching key query of the backing map, and each range or reversed view wraps the
 * corresponding sub-map in a new instance with the same owner, so all views read the same data.
 * The two poll methods remove through an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedKeySetView implements NavigableSet {
    public final MapMultimap owner3;

    public NavigableMapKeySet(MapMultimap this$0, NavigableMap map) {
        super(this$0, map);
        owner3 = this$0;
    }

    @Override
    public final NavigableMap backingSortedMap() {
        // The cast requires the stored backing map to be a NavigableMap, which is the
        // constructor's parameter type.
        return (NavigableMap)(SortedMap) backing;
    }

    @Override
    public final Object ceiling(Object e) {
        // Returns null when no key is at least e, as the NavigableMap contract states, and floor,
        // higher and lower follow the same rule.
        return backingSortedMap().ceilingKey(e);
    }

    @Override
    public final Iterator descendingIterator() {
        return ((MultimapKeySet) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descendingMap = backingSortedMap().descendingMap();
        return new NavigableMapKeySet(owner3, descendingMap);
    }

    @Override
    public final Object floor(Object e) {
        return backingSortedMap().floorKey(e);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap headMap = backingSortedMap().headMap(toElement, inclusive);
        return new NavigableMapKeySet(owner3, headMap);
    }

    @Override
    public final Object higher(Object e) {
        return backingSortedMap().higherKey(e);
    }

    @Override
    public final Object lower(Object e) {
        return backingSortedMap().lowerKey(e);
    }

    @Override
    public final Object pollFirst() {
        // Takes the smallest key and removes it through this view's iterator, and an empty set
        // yields null.
        KeyIterator it = (KeyIterator) iterator();
        if (it.hasNext()) {
            Object next = it.next();
            it.remove();
            return next;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // Works like pollFirst but on the descending view's iterator, so the largest key is
        // removed.
        Iterator it = descendingIterator();
        if (it.hasNext()) {
            Object next = it.next();
            it.remove();
            return next;
        }
        return null;
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap subMap = backingSortedMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableMapKeySet(owner3, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap tailMap = backingSortedMap().tailMap(fromElement, inclusive);
        return new NavigableMapKeySet(owner3, tailMap);
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        // The SortedSet overloads keep that interface's bounds: headSet excludes toElement, subSet
        // includes the lower bound and excludes the upper, and tailSet includes fromElement.
        return headSet(toElement, false);
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return tailSet(fromElement, true);
    }
}
