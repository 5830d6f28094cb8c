/*
 * Captures every argument of a VisibilityFader.ComposeVisibility call so the call can be replayed
 * later with a Composer. Both kind branches make the identical call, so the kind byte does not
 * change behaviour.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledTransitionSpec implements BiAction {
    public final float scale;
    public final ChainableOp modifier;
    public final Function0 alignment;
    public final boolean clipEnabled;
    public final boolean visible;
    public final ComposeGroupWrapper shape;
    public final int flags;
    public final byte kind;

    public ScaledTransitionSpec(float scale, ChainableOp modifier, Function0 alignment, boolean clipEnabled, boolean visible, ComposeGroupWrapper shape, int flags, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.modifier = modifier;
        this.alignment = alignment;
        this.clipEnabled = clipEnabled;
        this.visible = visible;
        this.shape = shape;
        this.flags = flags;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only null-checked through getClass; the stored flags go
                // to the callee with bit 0 forced on by flags | 1 and passed through
                // CursorUtil.updateFlags, e.g. flags 6 becomes 7 before that call.
                VisibilityFader.ComposeVisibility(this.scale, this.modifier, this.alignment, this.clipEnabled, this.visible, this.shape, composer, CursorUtil.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                VisibilityFader.ComposeVisibility(this.scale, this.modifier, this.alignment, this.clipEnabled, this.visible, this.shape, composer2, CursorUtil.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
