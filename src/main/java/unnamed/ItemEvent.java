package unnamed;

/**
 * A list item's event, whose index BackgroundTask's kind 11 hands to ItemListState.runItemAction.
 * Missing from the first commit, which gives only the type and this field.
 */
public final class ItemEvent {
    public final int index;

    public ItemEvent(int index) {
        this.index = index;
    }
}
