package unnamed;

/**
 * A list's state with the item count it keeps (BackgroundTask kind 6 sets it). Missing from the
 * first commit, which gives only the type and this field.
 */
public final class ItemListState {
    public Integer cachedCount;

    /** BackgroundTask kind 11: the first commit has no body for it (only that call), so it does nothing. */
    public void runItemAction(int index) {
    }
}
