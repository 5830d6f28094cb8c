/*
 * Orders grid items by a position number. An item whose key is in indexByKey takes that index, and
 * any other item takes headItems.size() plus its index in tailItems. With three head items mapped
 * to 0 to 2, an unmapped item at tailItems index 1 sorts at position 4, after all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
// StateHolder here is the grid item (key, spanX, spanY), a kotlin.Triple (stubs/unnamed/alias/StateHolder.java).
import unnamed.alias.StateHolder;

public final class OrderComparator implements Comparator {
    public final LinkedHashMap indexByKey;
    public final List headItems;
    /**
     * Searched with indexOf, so items are matched by equals and each lookup scans the whole list.
     */
    public final ArrayList tailItems;

    public OrderComparator(LinkedHashMap indexByKey, List headItems, ArrayList tailItems) {
        this.indexByKey = indexByKey;
        this.headItems = headItems;
        this.tailItems = tailItems;
    }

    @Override
    public final int compare(Object first, Object second) {
        StateHolder firstHolder = (StateHolder) first;
        Object firstKey = firstHolder.k;
        LinkedHashMap indexByKey = this.indexByKey;
        Integer firstIndex = (Integer) indexByKey.get(firstKey);
        ArrayList tailItems = this.tailItems;
        List headItems = this.headItems;
        int firstPosition;
        if (firstIndex != null) {
            firstPosition = firstIndex;
        } else {
            // Items without a known index are ordered after the head items.
            int size = headItems.size();
            firstPosition = tailItems.indexOf(firstHolder) + size;
        }

        Integer boxedFirst = firstPosition;
        StateHolder secondHolder = (StateHolder) second;
        Integer secondIndex = (Integer) indexByKey.get(secondHolder.k);
        // The second item's position is worked out the same way, inline; positions compare in
        // ascending order.
        return ((Comparable) boxedFirst)
                .compareTo(Integer.valueOf(secondIndex != null ? secondIndex.intValue() : headItems.size() + tailItems.indexOf(secondHolder)));
    }
}
