/*
 * Holds a toggle's settings and, when invoked as a BiAction, passes them with the composer to
 * Closer.render.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleContent implements BiAction {
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean checked;
    public final boolean pressed;
    public final byte style;

    public ToggleContent(final boolean enabled, final Modifier modifier, final boolean checked, final boolean pressed, final int flags, final int style) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.pressed = pressed;
        // Narrowed to a byte, so a style outside -128..127 wraps; for example, 200 becomes -56.
        this.style = (byte) style;
    }

    @Override
    public final Object applyPair(final Object composerArg, final Object flagsArg) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        final Composer composer = (Composer) composerArg;
        final int flags = CursorUtil.adjustFlags(1);
        Closer.render(this.enabled, this.modifier, this.checked, this.pressed, composer, flags, this.style);
        return Unit.INSTANCE;
    }
}
