package unnamed;

/**
 * The content of a page of a grid, as ComposeSwitchLambda's kind 6 makes it (its first item's index,
 * the item list, the item size in dp, the cursor and the action) and hands to
 * LayoutHelpers.adaptiveLayout. Declared nowhere in the first commit, which shows only this
 * construction and no body; no line invokes it. (DrawSurfaceKt, a compose-material3 copy left out
 * of the build, gives the name to that library's surface content.)
 */
public final class PageContentLambda {
    public final int startIndex;
    public final ObservableState items;
    public final float itemSize;
    public final PageCursor cursor;
    public final GridAction action;

    public PageContentLambda(int startIndex, ObservableState items, float itemSize, PageCursor cursor, GridAction action) {
        this.startIndex = startIndex;
        this.items = items;
        this.itemSize = itemSize;
        this.cursor = cursor;
        this.action = action;
    }
}
