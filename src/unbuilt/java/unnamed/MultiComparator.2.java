package unnamed;

// The rest of MultiComparator (src/main/java): kinds 0 and 6 (compose-ui's layout nodes by
// zOrder, ComposeNodes: internal to compose-ui), 10 (DirectionRect.value: the build gives
// DirectionRect to kotlin's Pair, which has no value), 11 and 12 (MiscHelpers.getDateModified and
// getItemType of a DataSource, which wait in MiscHelpers.2).
final class MultiComparatorRest {
    final int compare(byte kind, Object p1, Object p2) {
        int cmp;
        switch (kind) {
            case 0: {
                ComposeNodes first = (ComposeNodes) p1;
                ComposeNodes second = (ComposeNodes) p2;
                // Descending zOrder. Ties fall back to hashCode, so distinct nodes compare equal
                // only on a hash collision.
                cmp = Objects2.compareValues(second.zOrder, first.zOrder);
                return cmp != 0 ? cmp : Objects2.compareValues(first.hashCode(), second.hashCode());
            }
            case 6: {
                ComposeNodes first = (ComposeNodes) p1;
                ComposeNodes second = (ComposeNodes) p2;
                cmp = Objects2.compareValues(first.zOrder, second.zOrder);
                return cmp != 0 ? cmp : Objects2.compareValues(first.hashCode(), second.hashCode());
            }
            case 10:
                return ComposeLayout.compareNatural((Long) ((DirectionRect) p2).value, (Long) ((DirectionRect) p1).value);
            case 11:
                // p2 is compared to p1, so the latest modification date sorts first.
                return Long.valueOf(MiscHelpers.getDateModified((DataSource) p2)).compareTo(MiscHelpers.getDateModified((DataSource) p1));
            case 12:
                return Integer.valueOf(MiscHelpers.getItemType((DataSource) p1)).compareTo(MiscHelpers.getItemType((DataSource) p2));
        }
        throw new IllegalArgumentException("Unknown comparator kind: " + kind);
    }
}
