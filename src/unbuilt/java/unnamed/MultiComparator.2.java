package unnamed;

// The rest of MultiComparator (src/main/java): the kinds whose types are not built yet
// (ComposeNodes, SafDocument, ComposeLayout, DirectionRect, DataSource, Predicate, Requester).
// They move back into its switch once those are built.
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
            case 9:
                return ComposeLayout.compareNatural(((SafDocument) p1).displayName, ((SafDocument) p2).displayName);
            case 10:
                return ComposeLayout.compareNatural((Long) ((DirectionRect) p2).value, (Long) ((DirectionRect) p1).value);
            case 11:
                // p2 is compared to p1, so the latest modification date sorts first.
                return Long.valueOf(MiscHelpers.getDateModified((DataSource) p2)).compareTo(MiscHelpers.getDateModified((DataSource) p1));
            case 12:
                return Integer.valueOf(MiscHelpers.getItemType((DataSource) p1)).compareTo(MiscHelpers.getItemType((DataSource) p2));
            case 13:
                return Integer.valueOf(((Predicate) p1).rank).compareTo(((Predicate) p2).rank);
            default:
                // Reversed Boolean compare: entries asked by YOU sort before all others.
                Requester requester = Requester.YOU;
                ScrapeRequestInfo info = (ScrapeRequestInfo) p2;
                return Boolean.valueOf(info.askedBy == requester).compareTo(((ScrapeRequestInfo) p1).askedBy == requester);
        }
    }
}
