/*
 * Item callback for a lazy row of tabs. For the item at index, it reads the tab from tabs and
 * marks it selected when its id matches the selected tab's id. It then renders the tab at
 * tabHeight through TabComposables.renderTab, or skips the group when no render is needed.
 */
package unnamed;

import java.util.List;

public final class TabRowContent implements Function4 {
    public final Valued $selected;
    public final float $tabHeight;
    public final Valued $tabs;

    public TabRowContent(float tabHeight, Valued tabs, Valued selected) {
        this.$tabHeight = tabHeight;
        this.$tabs = tabs;
        this.$selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope scope = (ItemScope) obj;
        int index = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        scope.getClass();
        // When the caller left the index bits unset, this fills them in: 32 if the composer sees a
        // changed index, 16 if not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        boolean isSelected = false;
        if (composer.shouldRender(changed & 1, (changed & 145) != 144)) {
            ImageRequest tab = (ImageRequest) ((List) this.$tabs.getValue()).get(index);
            GameItem item = new GameItem(null, tab, null, null, 12);
            ImageRequest current = (ImageRequest) this.$selected.getValue();
            // A null selection leaves every tab unselected.
            if (current != null && tab.id == current.id) {
                isSelected = true;
            }
            Object remembered = composer.rememberedValue();
            // The IndexedLambda is created only while the slot still holds the
            // MiscHelpers.Variant16Alt marker; later recompositions reuse the stored lambda.
            if (remembered == MiscHelpers.Variant16Alt) {
                remembered = new IndexedLambda((byte) 20);
                composer.updateRememberedValue(remembered);
            }
            TabComposables.renderTab(item, this.$tabHeight, isSelected, false, (Function1) remembered, null, 0.0f, false, false, 0.0f, false, composer, 27648, 0, 4064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
