package unnamed;

/**
 * The highlight a focusable element of the library rows is given (GameListRows: FocusHighlight.DEFAULT is read before
 * Highlights.standard()). Missing from the first commit; written from its callers, which only pass it on to the focus ring
 * (SharedHelpers2.focusable, the tree's LibraryRailParts.focusRing, which does not read it): no line shows what it holds.
 */
public final class FocusHighlight {
    public static final FocusHighlight DEFAULT = new FocusHighlight();

    private FocusHighlight() {
    }
}
