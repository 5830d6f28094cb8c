/*
 * Deferred render call that stores the arguments for ScreenContent.render. When applyPair receives
 * a Composer and an Integer, it renders with the stored arguments and returns Unit.
 */
package unnamed;

import kotlin.Unit;
// ScreenState here is the value handed on to the screen's render (src/main/java/unnamed/alias/ScreenState.java).
import unnamed.alias.ScreenState;

public final class RenderAction implements BiAction {

    public final byte variant;

    public final HomeState scope;

    public final ColorGradient state;

    public final ScreenState theme;

    public final Animatable offsetX;

    public final Animatable offsetY;

    public final ItemShape shape;

    public RenderAction(HomeState scope, ColorGradient state, ScreenState theme, Animatable offsetX, Animatable offsetY, ItemShape shape, int flags, byte variant) {
        this.variant = variant;
        this.scope = scope;
        this.state = state;
        this.theme = theme;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
    }

    @Override
    public final Object applyPair(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The flags passed to render come from ChangedFlags.update with a fixed argument. The
        // incoming Integer is only null-checked.
        int changedFlags = ChangedFlags.update(36865);
        ScreenContent.render(this.scope, this.state, this.theme, this.offsetX, this.offsetY, this.shape, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
