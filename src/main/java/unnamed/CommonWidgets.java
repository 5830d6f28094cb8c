package unnamed;

/**
 * Small widgets the library's game card calls, missing from the first commit and written from its
 * calls: a title's initials (the card without a cover) and a launcher icon (LibraryCardParts.Icon,
 * bound by src/main/mapping/CommonWidgets.txt).
 */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    /**
     * The first letters of the title's first two words, upper case ("Chrono Trigger" gives "CT",
     * "Tetris" gives "T"); the first commit gives no rule, this one is filled.
     */
    public static String initials(String title) {
        StringBuilder letters = new StringBuilder();
        for (String word : title.trim().split("\\s+")) {
            if (word.isEmpty()) continue;
            letters.appendCodePoint(word.codePointAt(0));
            if (letters.length() >= 2) break;
        }
        return letters.toString().toUpperCase(java.util.Locale.ROOT);
    }

    /** A click on the element (LibraryRailParts.clickable; the library's navigation rail). */
    public static native ChainableOp clickable(Object modifier, Callback0 onClick, String label, int defaults);

    public static native void icon(IconKind kind, float size, long tint, ChainableOp modifier, Composer composer, int changed, int defaults);

    // the collection grid's cell click and long click (CollectionScreenParts.combinedClickable).
    public static native ChainableOp combinedClickable(Object modifier, Callback0 onClick, Callback0 onLongClick, boolean enabled);

    // the library's breadcrumbs (LibraryNavParts.breadcrumbs).
    public static native void breadcrumbs(java.util.List crumbs, Callback1 onSelect, long fontSize, ChainableOp modifier, Composer composer,
            int changed, int defaults);
}
