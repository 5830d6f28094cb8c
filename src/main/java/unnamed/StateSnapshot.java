/*
 * Value class of six fields that equals, hashCode and toString treat field by field. copy derives
 * a changed snapshot from an existing one.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable snapshot of the items together with their seen, sorted, unread and new-key state.
 */
public final class StateSnapshot {
    public final List items;
    public final Map seen;
    public final List sorted;
    public final int unread;
    public final Set fresh;
    public final Set newKeys;

    /**
     * Every reference argument must be non-null, because getClass throws NullPointerException on
     * null; unread is a plain int.
     */
    public StateSnapshot(List list, Map map, List list2, int i, Set set, Set set2) {
        list.getClass();
        map.getClass();
        list2.getClass();
        set.getClass();
        set2.getClass();
        this.items = list;
        this.seen = map;
        this.sorted = list2;
        this.unread = i;
        this.fresh = set;
        this.newKeys = set2;
    }

    /**
     * Each set bit of i2 keeps the old field instead of the argument: 1 items, 2 seen, 4 sorted, 8
     * unread, 16 fresh, 32 newKeys. With mask 40 (8 plus 32), unread and newKeys come from
     * stateSnapshot and the other four from the arguments, which then must not be null.
     */
    public static StateSnapshot copy(StateSnapshot stateSnapshot, List list, Map map, List list2, int i, Set set, HashSet hashSet, int i2) {
        if ((i2 & 1) != 0) {
            list = stateSnapshot.items;
        }
        List newItems = list;
        if ((i2 & 2) != 0) {
            map = stateSnapshot.seen;
        }
        Map newSeen = map;
        if ((i2 & 4) != 0) {
            list2 = stateSnapshot.sorted;
        }
        List newSorted = list2;
        if ((i2 & 8) != 0) {
            i = stateSnapshot.unread;
        }
        int newUnread = i;
        if ((i2 & 16) != 0) {
            set = stateSnapshot.fresh;
        }
        Set newFresh = set;
        Set newNewKeys = hashSet;
        if ((i2 & 32) != 0) {
            newNewKeys = stateSnapshot.newKeys;
        }
        newItems.getClass();
        newSeen.getClass();
        newSorted.getClass();
        newFresh.getClass();
        newNewKeys.getClass();
        return new StateSnapshot(newItems, newSeen, newSorted, newUnread, newFresh, newNewKeys);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateSnapshot)) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        // Two snapshots are equal only when all six fields match, with the collections compared by
        // their own equals.
        return Objects2.areEqual(this.items, stateSnapshot.items) && Objects2.areEqual(this.seen, stateSnapshot.seen) && Objects2.areEqual(this.sorted, stateSnapshot.sorted) && this.unread == stateSnapshot.unread && Objects2.areEqual(this.fresh, stateSnapshot.fresh) && Objects2.areEqual(this.newKeys, stateSnapshot.newKeys);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with a multiplier of 31, so snapshots that are equal under
        // equals also hash alike.
        return this.newKeys.hashCode() + ((this.fresh.hashCode() + CommonUtils.hashCombine(this.unread, (this.sorted.hashCode() + (this.seen.hashCode() + this.items.hashCode() * 31) * 31) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Snapshot(items=" + this.items + ", seen=" + this.seen + ", sorted=" + this.sorted + ", unread=" + this.unread + ", fresh=" + this.fresh + ", newKeys=" + this.newKeys + ")";
    }
}
