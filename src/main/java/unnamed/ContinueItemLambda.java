// The wide "Continue playing" panel's card of the current game (box scope, composer, changed).
// Missing from the first commit; written from PanelLambda's call.
package unnamed;

public final class ContinueItemLambda implements ActionCallback {
    public final PlayedItem current;
    public final Integer selectedIndex;
    public final Transformer onSelect;

    public ContinueItemLambda(PlayedItem current, Integer selectedIndex, Transformer onSelect) {
        this.current = current;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PanelParts.continueItem(current, selectedIndex, onSelect, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
