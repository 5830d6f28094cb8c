package unnamed;

/**
 * A list's state with the item count it keeps (BackgroundTask kind 6 sets it). Missing from the
 * first commit, which gives only the type and this field.
 */
public final class ItemListState {
    public Integer cachedCount;
}
