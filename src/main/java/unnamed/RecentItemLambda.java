// One recent game of the "Continue playing" panel (position, game, width, composer, changed).
// Missing from the first commit; written from PanelLambda's calls: the game's card at the width
// given, selected when its position is the selected index, selecting it when clicked.
package unnamed;

import kotlin.jvm.functions.Function5;

public final class RecentItemLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final Integer selectedIndex;
    public final Palette palette;
    public final Transformer onSelect;

    public RecentItemLambda(Integer selectedIndex, Palette palette, Transformer onSelect) {
        this.selectedIndex = selectedIndex;
        this.palette = palette;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object position, Object item, Object width, Object composer, Object changed) {
        PanelParts.recentItem((Integer) position, (PlayedItem) item, ((Dp) width).value, selectedIndex, onSelect, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
