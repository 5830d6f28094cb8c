/*
 * Immutable pair whose equals accepts any PairLike and compares both elements with Objects2.equal.
 */
package unnamed;

public final class Pair2 implements PairLike {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PairLike)) {
            return false;
        }
        PairLike pairLike;
        pairLike = (PairLike) obj;
        return Objects2.equal(this.first, pairLike.getFirst()) && Objects2.equal(this.second, pairLike.getSecond());
    }

    @Override
    public final int hashCode() {
        int i;
        int i2 = 0;
        if (this.first != null) {
            i = this.first.hashCode();
        } else {
            i = 0;
        }
        // Example: a first element hashing to 2 and a second hashing to 5 give 2*31+5 = 67; a null
        // element counts as 0.
        i *= 31;
        if (this.second != null) {
            i2 = this.second.hashCode();
        }
        return i + i2;
    }
}
