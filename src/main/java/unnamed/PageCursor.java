package unnamed;

/**
 * The cursor of ComposeSwitchLambda's kind 6 (a page of a grid), whose position (the focused item's
 * index) the page reads to choose its first item. Declared nowhere in the first commit, which reads
 * only that field and makes none.
 */
public final class PageCursor {
    public int position;

    private PageCursor() {
    }
}
