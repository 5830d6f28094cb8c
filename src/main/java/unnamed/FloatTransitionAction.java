/*
 * Composable callback that draws one item card from a stored app, float and flag. applyPair casts
 * p1 to Composer, requires p2 to be an Integer, and passes a changed-flags mask built from
 * duration with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

// Composer here is the build's name for the composer that drawItemCard takes as a UiComposer (stubs/unnamed/alias/Composer.java).
import unnamed.alias.Composer;

public final class FloatTransitionAction implements BiAction {
    public final AndroidApp target;
    public final float value;
    public final boolean immediate;
    public final short duration;

    public FloatTransitionAction(AndroidApp target, float value, boolean immediate, int duration) {
        this.target = target;
        this.value = value;
        this.immediate = immediate;
        // The int is narrowed to short, so values above 32767 wrap.
        this.duration = (short) duration;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        GameListRows.drawItemCard(this.target, this.value, this.immediate, composer, CursorUtil.updateChangedFlags(this.duration | 1));
        return Unit.INSTANCE;
    }
}
