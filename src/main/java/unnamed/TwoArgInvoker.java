/*
 * Keeps a MenuItemModel, MenuActions, a bottom inset, content and a changed mask. Each j call
 * casts obj to mt1, forwards all five fields to UiUtils.bindPanel in constructor order and returns
 * e66.a, leaving obj2 unused.
 */
package unnamed;

public final class TwoArgInvoker implements vp1 {
    public final MenuItemModel $icon$inlined;
    public final MenuActions $label$inlined;
    public final float bottomInset;
    public final ol3 $content;
    public final int $$changed;

    public TwoArgInvoker(MenuItemModel menuItemModel, MenuActions menuActions, float bottomInset, ol3 content, int changed) {
        this.$icon$inlined = menuItemModel;
        this.$label$inlined = menuActions;
        this.bottomInset = bottomInset;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        mt1 composer = (mt1) obj;
        // OR with 1 sets bit 0, so a stored 4 is passed as 5.
        int iUpdateChangedBits = dk3.B(this.$$changed | 1);
        UiUtils.bindPanel(this.$icon$inlined, this.$label$inlined, this.bottomInset, this.$content, composer, iUpdateChangedBits);
        return e66.a;
    }
}
