/*
 * Immutable snapshot of a quick menu: a context string, tiles, MenuSection sections, a focus
 * index, an on-top flag, the selected tab and two more focus indices. The constructor flattens
 * every section's items into visibleTiles once, and getCurrentSection maps the one focus index,
 * counted past the tiles, onto that flat list. copy keeps context, tiles, sections and focus and
 * replaces the rest. equals, hashCode and toString leave out visibleTiles, since it follows from
 * sections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuickMenuState {
    public final String context;
    public final List tiles;
    public final List sections;
    public final int focus;
    public final boolean onTop;
    public final MenuTab tab;
    public final int notificationFocus;
    public final int quickSettingFocus;
    public final ArrayList visibleTiles;

    /**
     * visibleTiles is computed eagerly here; list2 must be non-null and hold only MenuSection
     * items, or the loop throws.
     */
    public QuickMenuState(String str, List list, List list2, int i, boolean z, MenuTab menuTab, int i2, int i3) {
        this.context = str;
        this.tiles = list;
        this.sections = list2;
        this.focus = i;
        this.onTop = z;
        this.tab = menuTab;
        this.notificationFocus = i2;
        this.quickSettingFocus = i3;
        ArrayList arrayList = new ArrayList();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            // Items are appended section by section, so order is kept; e.g. sections with 2 and 3
            // items give 5 entries.
            ListAddUtils.addAll(arrayList, ((MenuSection) it.next()).items);
        }
        this.visibleTiles = arrayList;
    }

    /**
     * Starting state: not on top, MENU tab, both secondary focus indices at 0.
     */
    public QuickMenuState(String str, ArrayList arrayList, ArrayList arrayList2, int i) {
        this(str, arrayList, arrayList2, i, false, MenuTab.MENU, 0, 0);
    }

    /**
     * The getClass calls act as null checks on the kept and new reference values, so a null tab
     * throws NullPointerException.
     */
    public static QuickMenuState copy(QuickMenuState quickMenuState, boolean z, MenuTab menuTab, int i, int i2) {
        String str = quickMenuState.context;
        List list = quickMenuState.tiles;
        List list2 = quickMenuState.sections;
        int i3 = quickMenuState.focus;
        str.getClass();
        list.getClass();
        list2.getClass();
        menuTab.getClass();
        // The new instance rebuilds visibleTiles from the same sections list.
        return new QuickMenuState(str, list, list2, i3, z, menuTab, i, i2);
    }

    public final int getFocus() {
        return this.focus;
    }

    public final SettingsItem getCurrentSection() {
        // focus counts the tiles first and the section items after them; e.g. with 3 tiles and
        // focus 4 it asks for visibleTiles entry 1, while a focus on a tile gives a negative
        // index.
        return (SettingsItem) CollectionUtils.getOrNull(this.focus - this.tiles.size(), this.visibleTiles);
    }

    public final boolean isOnTop() {
        return this.onTop;
    }

    public final ArrayList getVisibleTiles() {
        return this.visibleTiles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickMenuState)) {
            return false;
        }
        QuickMenuState quickMenuState = (QuickMenuState) obj;
        if (!Objects2.areEqual(this.context, quickMenuState.context) || !Objects2.areEqual(this.tiles, quickMenuState.tiles) || !Objects2.areEqual(this.sections, quickMenuState.sections) || this.focus != quickMenuState.focus || this.onTop != quickMenuState.onTop || this.tab != quickMenuState.tab || this.notificationFocus != quickMenuState.notificationFocus || this.quickSettingFocus != quickMenuState.quickSettingFocus) {
            return false;
        }
        return true;
    }

    public final MenuTab getTab() {
        return this.tab;
    }

    public final List getTiles() {
        return this.tiles;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with 31 as multiplier, and adds
        // quickSettingFocus last without further scaling.
        return Integer.hashCode(this.quickSettingFocus) + CommonUtils.hashCombine(this.notificationFocus, (this.tab.hashCode() + PlatformHelpers.hashCombineBoolean(CommonUtils.hashCombine(this.focus, ResourceHelper.hashWithList(ResourceHelper.hashWithList(this.context.hashCode() * 31, 31, this.tiles), 31, this.sections), 31), 31, this.onTop)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "QuickMenu(context=" + this.context + ", tiles=" + this.tiles + ", sections=" + this.sections + ", focus=" + this.focus + ", onTop=" + this.onTop + ", tab=" + this.tab + ", notificationFocus=" + this.notificationFocus + ", quickSettingFocus=" + this.quickSettingFocus + ")";
    }
}
