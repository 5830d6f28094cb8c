/*
 * Wraps a list of text context-menu components, with EMPTY built over an empty list. toString
 * joins the components with a newline and a tab between each pair.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList2.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        String joinToString = CollectionUtils2.joinToString(this.components, "\n\t", null, 56);
        return CommonUtils.concatThreeStrings("TextContextMenuData(components=", joinToString, ")");
    }
}
