/*
 * Comparator whose fixed kind selects one ordering, with the context object supplying what that
 * ordering needs: an inner comparator to chain after, a set, or a map. Kinds 2 and 9 ask the inner
 * comparator first and break ties themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class SortComparator implements Comparator {

    public final byte kind;

    public final Object context;

    public SortComparator(Object context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Sets kind 15 and keeps only the set; the matcher argument is not stored.
     */
    public SortComparator(TitleMatcher matcher, Set context) {
        this.kind = 15;
        this.context = context;
    }

    @Override
    public final int compare(Object first, Object second) {
        byte kind = this.kind;
        Object context = this.context;
        switch (kind) {
            case 2: {
                int compare = ((SortComparator) context).compare(first, second);
                // Ties put the smaller ImageRequest id first.
                return compare != 0 ? compare : ((Comparable) Long.valueOf(((ImageRequest) first).id))
                        .compareTo(Long.valueOf(((ImageRequest) second).id));
            }
            case 8: {
                HashSet set = (HashSet) context;
                // The arguments are swapped, so items whose key is in the set come first: if only
                // second's key is in it, true.compareTo(false) is positive and second sorts
                // earlier.
                return ((Comparable) Boolean.valueOf(set.contains(((NotificationInfo) second).key)))
                        .compareTo(Boolean.valueOf(set.contains(((NotificationInfo) first).key)));
            }
            case 9: {
                int compare = ((SortComparator) context).compare(first, second);
                // Ties put the later postTime first.
                return compare != 0 ? compare : ((Comparable) Long.valueOf(((NotificationInfo) second).postTime))
                        .compareTo(Long.valueOf(((NotificationInfo) first).postTime));
            }
            case 13: {
                LinkedHashMap map = (LinkedHashMap) context;
                // Compares the strings each key maps to, not the keys themselves.
                return Objects2.compareValues((String) map.get((String) first), (String) map.get((String) second));
            }
            case 15: {
                Set set = (Set) context;
                // Swapped again, so higher TitleMatcher scores sort first.
                return ((Comparable) Integer.valueOf(TitleMatcher.score((String) second, set)))
                        .compareTo(Integer.valueOf(TitleMatcher.score((String) first, set)));
            }
            default:
                throw new IllegalStateException("SortComparator kind " + kind + " is not built (see SortComparator.2.java)");
        }
    }
}
