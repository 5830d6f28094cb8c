/*
 * Renders one AndroidApp row of a list: s receives an item scope, the row index, a composer and
 * change bits, reads items[index], and draws that item with UiUtils.appListItem.
 */
package unnamed;

import java.util.List;

public final class ListItemComposable implements xp1 {
    public final ql1 modifier;
    public final hp1 action;
    public final List items;
    public final boolean selectable;

    public ListItemComposable(List items, boolean selectable, ql1 modifier, hp1 action) {
        this.items = items;
        this.selectable = selectable;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        f03 itemScope = (f03) obj;
        int index = ((Number) obj2).intValue();
        mt1 composer = (mt1) obj3;
        int changed = ((Number) obj4).intValue();
        // When the bits under mask 6 are zero, the item scope's change state is unknown, so the
        // composer is asked: 4 means changed and 2 means unchanged. Mask 48 does the same for the
        // index, using 32 and 16.
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128. The body is skipped only when they equal exactly
        // 146 (128 + 16 + 2), meaning both inputs are known to be unchanged; in that case
        // composer.Q() runs instead.
        if (composer.N(changed & 1, (changed & 147) != 146)) {
            AndroidApp androidApp = (AndroidApp) this.items.get(index);
            // This W call with a fixed key is paired with the p(false) call at the end of this
            // branch, so the two must stay together.
            composer.W(2107441070);
            // Only the first row receives the supplied modifier; every other row gets null.
            ql1 itemModifier = index == 0 ? this.modifier : null;
            hp1 onClick = this.action;
            boolean inputsChanged = composer.f(onClick) | composer.f(androidApp);
            Object remembered = composer.K();
            // Reuse the remembered click callback unless its inputs changed.
            if (inputsChanged || remembered == um4.I) {
                // ConnectionTask kind 2 captures the action and the app. Storing it with f0 lets a
                // later call get it back from K().
                remembered = new ConnectionTask(onClick, androidApp, (byte) 2);
                composer.f0(remembered);
            }
            fp1 onItemClick = (fp1) remembered;
            UiUtils.appListItem(androidApp, this.selectable, itemModifier, onItemClick, composer, 0);
            composer.p(false);
        } else {
            composer.Q();
        }
        return e66.a;
    }
}
