// The library rows' name of a title's initials (the cover-less badge, GameListRows): the tree's
// CommonWidgets.initials, handed on.
package unnamed;

public final class WidgetKit {
    private WidgetKit() {
    }

    public static String initials(String title) {
        return CommonWidgets.initials(title);
    }
}
