package unnamed;

import java.util.Comparator;
import java.util.Set;
import kotlin.Pair;

/**
 * Orders (title, similarity) pairs by [order], then by the title's score against the asked tags,
 * higher first.
 */
public final class TitleScoreComparator implements Comparator {
    public final Comparator order;
    public final Set queryTokens;

    public TitleScoreComparator(Comparator order, TitleMatcher matcher, Set queryTokens) {
        this.order = order;
        this.queryTokens = queryTokens;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = this.order.compare(first, second);
        if (compare != 0) return compare;
        return Integer.compare(TitleMatcher.score((String) ((Pair) second).getFirst(), this.queryTokens),
                TitleMatcher.score((String) ((Pair) first).getFirst(), this.queryTokens));
    }
}
