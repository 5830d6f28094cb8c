// The library rows' name of a title's initials (the cover-less badge, GameListRows): the tree's
// CommonWidgets.initials, handed on; and of a launcher icon (the download badge's cloud), bound to
// LibraryCardParts.Icon as CommonWidgets.icon is (src/main/mapping/WidgetKit.txt).
package unnamed;

public final class WidgetKit {
    private WidgetKit() {
    }

    public static String initials(String title) {
        return CommonWidgets.initials(title);
    }

    public static native void icon(StyleIcon kind, float size, long tint, ChainableOp modifier, UiComposer composer, int changed, int defaults);
}
