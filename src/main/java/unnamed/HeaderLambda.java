// The "Continue playing" panel's heading content (PanelLambda builds it once for its tall and wide
// layouts). Missing from the first commit; written from PanelLambda's call: it shows the current
// game's heading (ContinuePlaying.PanelHeader).
package unnamed;

public final class HeaderLambda implements vp1 {
    public final PlayedItem current;
    public final UiScale scale;
    public final Palette palette;
    public final boolean tall;
    public final Transformer onSelect;

    public HeaderLambda(PlayedItem current, UiScale scale, Palette palette, boolean tall, Transformer onSelect) {
        this.current = current;
        this.scale = scale;
        this.palette = palette;
        this.tall = tall;
        this.onSelect = onSelect;
    }

    @Override
    public Object j(Object composer, Object changed) {
        PanelParts.header(current, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
