package unnamed;

/**
 * An entry of a home shelf: a section kind, an album, a game or an app package, with its place.
 * Missing from the first commit, which gives only the type and the fields its readers take
 * (ShelfItemBuilder and ResolvedItemMerger resolve it, ItemComparator kind 9 and
 * MultiComparator kind 13 order by it); nothing in the first commit makes one.
 */
public final class Predicate {
    public long id;
    public String enumName;
    public Long albumId;
    public Long tagId;
    public Long primaryId;
    public Long secondaryId;
    public String packageName;
    public int rank;
    public int sortOrder;
    public int position;
    public Integer priority;
}
