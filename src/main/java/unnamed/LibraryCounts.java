/*
 * Immutable set of seven library tallies, with equals, hashCode and toString that go by field
 * values over all seven fields.
 */
package unnamed;

public final class LibraryCounts {
    public final int favorites;
    public final int finished;
    public final int inProgress;
    public final int neverPlayed;
    public final int played;
    public final int total;
    public final int wantToPlay;

    /**
     * Arguments come in the order favorites, played, neverPlayed, total, wantToPlay, inProgress,
     * finished. This differs from the field declaration order, so callers must follow this
     * signature.
     */
    public LibraryCounts(int n, int n2, int n3, int n4, int n5, int n6, int n7) {
        this.favorites = n;
        this.played = n2;
        this.neverPlayed = n3;
        this.total = n4;
        this.wantToPlay = n5;
        this.inProgress = n6;
        this.finished = n7;
    }

    /**
     * Compares the fields one by one and returns at the first mismatch; any argument that is not a
     * LibraryCounts, including null, gives false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LibraryCounts)) {
            return false;
        }
        if (this.favorites != ((LibraryCounts)object).favorites) {
            return false;
        }
        if (this.played != ((LibraryCounts)object).played) {
            return false;
        }
        if (this.neverPlayed != ((LibraryCounts)object).neverPlayed) {
            return false;
        }
        if (this.total != ((LibraryCounts)object).total) {
            return false;
        }
        if (this.wantToPlay != ((LibraryCounts)object).wantToPlay) {
            return false;
        }
        if (this.inProgress != ((LibraryCounts)object).inProgress) {
            return false;
        }
        return this.finished == ((LibraryCounts)object).finished;
    }

    public int hashCode() {
        // Folds the fields in the constructor's order, starting from favorites times 31 and
        // passing 31 to each CommonUtils.hashCombine step; finished is added last with no further
        // multiply.
        int n = Integer.hashCode(this.favorites) * 31;
        int n2 = CommonUtils.hashCombine(this.played, n, 31);
        int n3 = CommonUtils.hashCombine(this.neverPlayed, n2, 31);
        int n4 = CommonUtils.hashCombine(this.total, n3, 31);
        int n5 = CommonUtils.hashCombine(this.wantToPlay, n4, 31);
        int n6 = CommonUtils.hashCombine(this.inProgress, n5, 31);
        return Integer.hashCode(this.finished) + n6;
    }

    public String toString() {
        // The label literals passed to the helpers fix the output order, favorites through
        // finished, ending with the closing parenthesis.
        StringBuilder stringBuilder = CommonUtils.buildIntIntStrings(this.favorites, this.played, "LibraryCounts(favorites=", ", played=", ", neverPlayed=");
        FieldAppender.appendTwo(this.neverPlayed, this.total, ", total=", ", wantToPlay=", stringBuilder);
        FieldAppender.appendTwo(this.wantToPlay, this.inProgress, ", inProgress=", ", finished=", stringBuilder);
        return BuilderFinisher.finishInt(stringBuilder, this.finished, ")");
    }
}
