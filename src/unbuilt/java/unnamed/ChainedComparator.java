/*
 * Comparator that orders by the primary comparator and consults the ItemComparator only when the
 * primary reports a tie.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator actual_comparator;

    public final ItemComparator MyItemComparator;

    public ChainedComparator(Comparator comparator, ItemComparator itemComparator) {
        this.actual_comparator = comparator;
        MyItemComparator = itemComparator;
    }

    @Override
    public final int compare(Object Left, Object Right) {
        int compare = this.actual_comparator.compare(Left, Right);
        // Any nonzero primary result decides at once. Example: if the primary returns 0 for two
        // items, the ItemComparator's result is returned instead.
        if (compare != 0) {
            return compare;
        }
        return MyItemComparator.compare(Left, Right);
    }
}
