/*
 * Orders entries with a delegate comparator and breaks its ties with a lookup whose type depends
 * on kind. Kind 0 ranks launcher entries through a RankMap keyed by part of the component key. Any
 * other kind orders game art rows by a per-system value taken from a LinkedHashMap. Nonzero
 * results from the delegate are returned unchanged.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class PriorityComparator implements Comparator {
    public final byte kind;
    public final Comparator delegate;
    public final Object lookup;

    public PriorityComparator(final Comparator delegate, final Object lookup, final byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.lookup = lookup;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        final byte kind = this.kind;
        final Comparator delegate = this.delegate;
        final Object lookup = this.lookup;
        switch (kind) {
            case 0: {
                // secondRank starts at 0, the rank used for any entry that is not a system-origin
                // AppEntry; the two boxed ranks are compared at the end.
                Integer secondRank = 0;
                final RankMap ranks = (RankMap) lookup;
                int compare = ((ComparatorWrapper) delegate).compare(first, second);
                if (compare == 0) {
                    // ties are broken by the rank of system apps; other entries rank 0
                    final LauncherEntry firstEntry = (LauncherEntry) first;
                    AppEntry otherApp = null;
                    AppEntry firstApp;
                    if (firstEntry instanceof AppEntry) {
                        firstApp = (AppEntry) firstEntry;
                    }
                    else {
                        firstApp = null;
                    }
                    final SourceKind system = SourceKind.SYSTEM;
                    // Integer.MAX_VALUE is used for a system app whose key is null or absent from
                    // ranks, so such apps sort after system apps with a smaller rank.
                    int missingRank = Integer.MAX_VALUE;
                    Integer firstRank;
                    if (firstApp != null) {
                        if (firstApp.details.origin.kind != system) {
                            firstApp = null;
                        }
                        if (firstApp != null) {
                            final String key = firstApp.details.componentKey;
                            Integer found;
                            int rank;
                            // The lookup key comes from StringUtils.substringBefore, with ':' as
                            // the delimiter and the whole key as the fallback.
                            if (key != null && (found = (Integer) ranks.get(StringUtils.substringBefore(key, ':', key))) != null) {
                                rank = found;
                            }
                            else {
                                rank = Integer.MAX_VALUE;
                            }
                            firstRank = rank;
                        }
                        else {
                            firstRank = secondRank;
                        }
                    }
                    else {
                        firstRank = secondRank;
                    }
                    final LauncherEntry secondEntry = (LauncherEntry) second;
                    AppEntry secondApp;
                    if (secondEntry instanceof AppEntry) {
                        secondApp = (AppEntry) secondEntry;
                    }
                    else {
                        secondApp = null;
                    }
                    if (secondApp != null) {
                        // The second entry follows the same rule through otherApp, which stays
                        // null unless the entry is a system app.
                        if (secondApp.details.origin.kind == system) {
                            otherApp = secondApp;
                        }
                        if (otherApp != null) {
                            final String key = otherApp.details.componentKey;
                            if (key != null) {
                                final Integer found = (Integer) ranks.get(StringUtils.substringBefore(key, ':', key));
                                if (found != null) {
                                    missingRank = found;
                                }
                            }
                            secondRank = missingRank;
                        }
                    }
                    // Example: a system app ranked 3 against a non-app entry ranked 0 compares 3
                    // with 0, so the non-app entry sorts first.
                    compare = firstRank.compareTo(secondRank);
                }
                return compare;
            }
            default: {
                final LinkedHashMap priorities = (LinkedHashMap) lookup;
                final int compare = ((ComparatorWrapper) delegate).compare(first, second);
                // The tie-break passes the second row's priority value before the first's, so it
                // runs opposite to the values' natural order; for example, first at 1 and second
                // at 5 puts first after second.
                return compare == 0
                        ? ComposeLayout.compareValues((Comparable) ((DirectionRect) MapUtils.getValue(((GameArtRow) second).systemId, priorities)).value,
                        (Comparable) ((DirectionRect) MapUtils.getValue(((GameArtRow) first).systemId, priorities)).value) : compare;
            }
        }
    }
}
