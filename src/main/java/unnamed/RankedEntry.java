package unnamed;

/**
 * An entry with a rank (ItemComparator kinds 4 and 5 order by it). Missing from the first commit,
 * which gives only the type and this field.
 */
public final class RankedEntry {
    public final Integer rank;

    public RankedEntry(Integer rank) {
        this.rank = rank;
    }
}
