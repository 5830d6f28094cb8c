package unnamed;

import java.util.List;

/**
 * The settings panel's state, missing from the first commit. SwitchedComposeLambda's kind 0 makes it
 * from the settings screen's state (the categories' rows, the selected category's index, the
 * breadcrumbs, the rows, the selected row's index, the open choice and its index, the empty text,
 * whether the page is nested and the row being moved); kind 21 hands it to the panel's header and
 * kind 22 reads its breadcrumbs. It holds the values it is made with.
 */
public final class SettingsPanelState {
    public final List categories;
    public final int categoryIndex;
    public final List crumbs;
    public final List rows;
    public final int index;
    public final ChooseOption choose;
    public final int chooseIndex;
    public final String empty;
    public final boolean nested;
    public final String moving;

    public SettingsPanelState(List categories, int categoryIndex, List crumbs, List rows, int index, ChooseOption choose, int chooseIndex, String empty, boolean nested, String moving) {
        this.categories = categories;
        this.categoryIndex = categoryIndex;
        this.crumbs = crumbs;
        this.rows = rows;
        this.index = index;
        this.choose = choose;
        this.chooseIndex = chooseIndex;
        this.empty = empty;
        this.nested = nested;
        this.moving = moving;
    }
}
