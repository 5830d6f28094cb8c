/*
 * Scores one slot's node against a match request and keeps the results as fields so that ranks can
 * be sorted with compareTo. The constructor finds the first candidate token that scores, counts
 * mask bits in the node's extra value, and takes the query rank and a text score. From these it
 * derives sortBucket, which getKind returns. compareWith chains the fields through the ke0 builder
 * in a fixed order of priority.
 */
package unnamed;

public final class MatchRank extends LayoutSlot implements Comparable {
    public final boolean isFolder;
    public final int matchIndex;
    public final int matchLength;
    public final int missingScore;
    public final boolean isExact;
    public final int rank;
    public final boolean isPinned;
    public final boolean isHidden;
    public final int distance;
    public final int sortBucket;

    public MatchRank(int slotIndex, ScoreContext scoreContext, int itemIndex, MatchRequest matchRequest, int supportFlags, String text, String preferredToken) {
        super(slotIndex, scoreContext, itemIndex);
        this.isPinned = BitUtils.testBit(supportFlags, false);
        int requiredBits = this.node.flags;
        // Throws NullPointerException on a null request before its tokens are read.
        matchRequest.getClass();
        sj2 tokens = matchRequest.tokens;
        this.isFolder = (requiredBits & 1) != 0;
        this.isHidden = (requiredBits & 2) != 0;
        sj2 candidates;
        // A preferred token replaces the request's tokens entirely, and with no tokens the single
        // empty string is scored.
        if (preferredToken != null) {
            candidates = sj2.p(preferredToken);
        } else if (tokens.isEmpty()) {
            candidates = sj2.p("");
        } else {
            candidates = tokens;
        }
        // First candidate that scores above zero; none gives MAX_VALUE and a score of zero.
        int index = 0;
        int score;
        while (true) {
            if (index >= candidates.size()) {
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = MatchScoring.score(this.node, (String) candidates.get(index), false);
            if (score > 0) {
                break;
            }
            index++;
        }
        this.matchIndex = index;
        this.matchLength = score;
        int wantedBits = preferredToken != null ? 1088 : 0;
        int extra = this.node.extra;
        ReversibleComparator reversibleComparator = MatchScoring.reverseOrder;
        // With no preferred token the mask is 0, so missingScore is always 0. Otherwise it is
        // MAX_VALUE when extra is nonzero and equals the mask, and else the count of mask bits set
        // in extra.
        this.missingScore = extra != 0 && extra == wantedBits ? Integer.MAX_VALUE : Integer.bitCount(wantedBits & extra);
        MatchFlags matchFlags = this.node;
        // Unlike missingScore, this tests the mask whether or not a preferred token was given.
        this.isExact = (matchFlags.extra & 1088) != 0;
        this.rank = MatchScoring.rankOf(matchFlags, matchRequest.query);
        this.distance = MatchScoring.score(this.node, text, MatchScoring.findSeparator(text) == null);
        // Unmatched needs no scoring token, no folder flag, and no hidden flag with a positive
        // distance. When the request has no tokens, it also needs a missingScore of 0 or less and
        // a rank of MAX_VALUE.
        boolean unmatched = this.matchLength <= 0 && (!tokens.isEmpty() || this.missingScore <= 0) && (!tokens.isEmpty() || this.rank == Integer.MAX_VALUE) && !this.isFolder && (!this.isHidden || this.distance <= 0);
        this.sortBucket = BitUtils.testBit(supportFlags, matchRequest.allowPartial) && !unmatched ? 1 : 0;
    }

    public final int compareWith(MatchRank matchRank) {
        ke0 compareBoolean = ke0.a.c(this.isPinned, matchRank.isPinned).b(this.matchIndex, matchRank.matchIndex, SortOrder2.REVERSED).a(this.matchLength, matchRank.matchLength).a(this.missingScore, matchRank.missingScore).b(this.rank, matchRank.rank, SortOrder2.REVERSED).c(this.isFolder, matchRank.isFolder);
        SortOrder2 sortOrder2 = SortOrder2.NATURAL;
        // The isHidden direction comes from this object's matchLength alone: nonzero gives
        // REVERSED, and zero gives NATURAL.
        if (this.matchLength != 0) {
            sortOrder2 = SortOrder2.REVERSED;
        }
        compareBoolean = compareBoolean.b(this.isHidden, matchRank.isHidden, sortOrder2).a(this.distance, matchRank.distance);
        // isExact joins the chain only when this missingScore is 0, which holds for every rank
        // built without a preferred token.
        if (this.missingScore == 0) {
            compareBoolean = compareBoolean.d(this.isExact, matchRank.isExact);
        }
        return compareBoolean.e();
    }

    @Override
    public final int getKind() {
        return this.sortBucket;
    }

    @Override
    public final boolean matches(LayoutSlot layoutSlot) {
        // The cast rejects slots of another kind.
        MatchRank other = (MatchRank) layoutSlot;
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        // A non-MatchRank argument throws ClassCastException.
        return compareWith((MatchRank) other);
    }
}
