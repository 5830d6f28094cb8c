/*
 * Comparator-style class whose fixed kind picks one ordering over image requests, game tiles, text
 * nodes, ranked names or grouped users. Most kinds chain: they ask the comparator held in context
 * first and only break ties themselves, while kinds 0, 4 and 10 order by a derived key alone.
 * Swapping first and second in a compareTo call reverses that key, which is how several kinds put
 * larger values first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

// The rest of SortComparator (src/main/java/unnamed/SortComparator.java): its constructor for
// title matching and its kinds on types not built yet (image requests, tiles, text nodes, users,
// name ranking). They move back into SortComparator when those types are built;
// then this piece is deleted.
final class SortComparatorRest {
    public final byte kind = 0;
    public final Object context = null;

    public final int compare(Object first, Object second) {
        byte kind = this.kind;
        Object context = this.context;
        switch (kind) {
            case 0: {
                // Parses each request's name into title tags and orders by the position
                // RevisionParser.indexOfFirstMatch reports for them in the context list, lower
                // first.
                ImageRequest request = (ImageRequest) first;
                List regions = RevisionParser.regionNames;
                PathParserHolder pattern = GameTitles.parenthesisPattern;
                ArrayList tags = GameTitles.parseTitle(request.name).tags;
                List list = (List) context;
                return ((Comparable) Integer.valueOf(RevisionParser.indexOfFirstMatch(tags, list)))
                        .compareTo(Integer.valueOf(RevisionParser.indexOfFirstMatch(GameTitles.parseTitle(((ImageRequest) second).name).tags, list)));
            }
            case 1: {
                int compare = ((SortComparator) context).compare(first, second);
                if (compare == 0) {
                    // Ties fall back to the names, ignoring case.
                    compare = String.CASE_INSENSITIVE_ORDER.compare(((ImageRequest) first).name, ((ImageRequest) second).name);
                }
                return compare;
            }
            case 3: {
                int compare = ((SortComparator) context).compare(first, second);
                if (compare == 0) {
                    ImageRequest request = (ImageRequest) second;
                    List regions = RevisionParser.regionNames;
                    // Second is compared to first, so the higher revisionRank sorts earlier.
                    compare = ((Comparable) Integer.valueOf(RevisionParser.revisionRank(request.name)))
                            .compareTo(Integer.valueOf(RevisionParser.revisionRank(((ImageRequest) first).name)));
                }
                return compare;
            }
            case 4: {
                FunctionReferenceAdapter adapter = (FunctionReferenceAdapter) context;
                DataSource firstSource = (DataSource) first;
                GameTile firstTile = firstSource instanceof GameTile ? (GameTile) firstSource : null;
                ImageRequest firstRequest = firstTile != null ? firstTile.request : null;
                String firstKey;
                if (firstRequest != null) {
                    firstKey = (String) adapter.transform(firstRequest.key);
                } else {
                    firstKey = "\uFFFF";
                }
                DataSource secondSource = (DataSource) second;
                GameTile secondTile = secondSource instanceof GameTile ? (GameTile) secondSource : null;
                ImageRequest secondRequest = secondTile != null ? secondTile.request : null;
                String secondKey;
                if (secondRequest != null) {
                    secondKey = (String) adapter.transform(secondRequest.key);
                } else {
                    secondKey = "\uFFFF";
                }
                // The keys come from the context adapter applied to each request key.
                return ((Comparable) firstKey).compareTo(secondKey);
            }
            case 5: {
                Integer zero = 0;
                int compare = ((ItemComparator) context).compare(first, second);
                if (compare == 0) {
                    DataSource secondSource = (DataSource) second;
                    GameTile secondTile = secondSource instanceof GameTile ? (GameTile) secondSource : null;
                    ImageRequest secondRequest = secondTile != null ? secondTile.request : null;
                    // A missing request counts as 0, and the larger count sorts first: for counts
                    // 3 and 8, the item with 8 comes first.
                    Integer secondCount = secondRequest != null ? secondRequest.count : zero;
                    DataSource firstSource = (DataSource) first;
                    GameTile firstTile = firstSource instanceof GameTile ? (GameTile) firstSource : null;
                    ImageRequest firstRequest = firstTile != null ? firstTile.request : null;
                    Integer firstCount = firstRequest != null ? firstRequest.count : zero;
                    compare = ((Comparable) secondCount).compareTo(firstCount);
                }
                return compare;
            }
            case 6: {
                int compare = ((ItemComparator) context).compare(first, second);
                // Ties put the larger MiscHelpers.getSize first.
                return compare != 0 ? compare : ((Comparable) Long.valueOf(MiscHelpers.getSize((DataSource) second)))
                        .compareTo(Long.valueOf(MiscHelpers.getSize((DataSource) first)));
            }
            case 7: {
                int compare = ((ItemComparator) context).compare(first, second);
                // Ties compare the titles of the GameIdTitle values inside each DirectionRect.
                return compare != 0 ? compare : ComposeLayout.compareValues(((GameIdTitle) ((DirectionRect) first).value).title, ((GameIdTitle) ((DirectionRect) second).value).title);
            }
            case 10: {
                Integer maxValue = Integer.MAX_VALUE;
                Set names = NameRanking.names;
                ErrorResult selector = (ErrorResult) context;
                Integer firstRank = NameRanking.rankOf((String) selector.transform(first));
                Integer firstValue = firstRank == null ? maxValue : firstRank;
                Integer secondRank = NameRanking.rankOf((String) selector.transform(second));
                // Names without a rank take Integer.MAX_VALUE and so sort after every ranked name;
                // rank 2 against no rank puts the ranked one first.
                return ((Comparable) firstValue).compareTo(secondRank != null ? secondRank : maxValue);
            }
            case 11: {
                int compare = ((Comparator) context).compare(first, second);
                if (compare != 0)
                    return compare;
                ComposeNodes n1 = ((TextNode) first).node;
                ComposeNodes n2 = ((TextNode) second).node;
                // Ties order by the node's x coordinate, then by index when the x values are
                // equal.
                return n1.x() == n2.x() ? Objects2.compare(n1.index(), n2.index())
                        : Float.compare(n1.x(), n2.x());
            }
            case 12: {
                int compare = ((SortComparator) context).compare(first, second);
                // Ties put the lower order value first.
                return compare != 0 ? compare : ((Comparable) Integer.valueOf(((TextNode) first).order))
                        .compareTo(Integer.valueOf(((TextNode) second).order));
            }
            case 14: {
                int compare = ((GroupComparator) context).compare(first, second);
                // Boolean order puts false before true, so on ties inactive users come before
                // active ones.
                return compare != 0 ? compare : ((Comparable) Boolean.valueOf(((User) ((DirectionRect) first).value).active))
                        .compareTo(Boolean.valueOf(((User) ((DirectionRect) second).value).active));
            }
        }
        // Any kind without a branch throws.
        throw new IllegalStateException("Unknown kind: " + kind);
    }
}
