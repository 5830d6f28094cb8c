package unnamed;

import java.util.Comparator;
import kotlin.Pair;

/** Orders scored pairs: kind 12, (title, similarity) pairs by similarity, higher first. */
public final class ScoreOrder implements Comparator {
    public final byte kind;

    public ScoreOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Double.compare((Double) ((Pair) second).getSecond(), (Double) ((Pair) first).getSecond());
    }
}
