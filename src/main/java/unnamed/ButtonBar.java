package unnamed;

import java.util.List;

/**
 * The setup's step frame's button bar (MenuComposables.selectMenu: the menu, select and back
 * entries of buildMenuItems, with a modifier, two flags, the change and defaults masks). Missing from
 * the first commit; its entries are the tree's KeyHint, and it hands on to the key hint row
 * (KeyHintRow.show, same arguments): the entries' labels in a row, a click runs an entry's action.
 */
public final class ButtonBar {
    private ButtonBar() {
    }

    public static void render(List items, Object modifier, boolean flag, boolean compact, Composer composer, int changed, int defaults) {
        KeyHintRow.show(items, modifier, flag, compact, composer, changed, defaults);
    }
}
