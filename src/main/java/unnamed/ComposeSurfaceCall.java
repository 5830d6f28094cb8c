/*
 * Defers one of three composable calls until it is applied to a Composer and an Integer; the mode
 * byte chooses which. Mode 0 calls KeyboardLayout.renderKey, mode 1 calls UiUtils.labeledIcon, and
 * any other value calls SharedHelpers.AddCloseButton. Each call passes the stored subject, value
 * and content together with the stored changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeSurfaceCall implements BiAction {
    public final byte mode;
    public final Object subject;
    public final float value;
    public final Object content;
    public final int changed;

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.changed;
        Object obj3 = this.content;
        float f = this.value;
        Object obj4 = this.subject;
        switch (b) {
            case 0:
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked by getClass; the callee gets the
                // stored flags with bit 1 forced on, sent through CursorUtil.changedFlags.
                KeyboardLayout.renderKey((String) obj4, f, (Function0) obj3, (Composer) obj, CursorUtil.changedFlags(flags | 1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                UiUtils.labeledIcon((String) obj4, (IconResource) obj3, f, (Composer) obj, CursorUtil.changedFlags(flags | 1));
                return unit;
            default:
                ((Integer) obj2).getClass();
                SharedHelpers.AddCloseButton((QuickMenuState) obj4, f, (ChainableOp) obj3, (Composer) obj, CursorUtil.changedFlags(flags | 1));
                return unit;
        }
    }

    /**
     * Always builds a mode 1 call, so applying it renders a labeled icon from the string and the
     * icon.
     */
    public ComposeSurfaceCall(String str, IconResource iconResource, float f, int i) {
        this.mode = (byte) 1;
        this.subject = str;
        this.content = iconResource;
        this.value = f;
        this.changed = i;
    }

    /**
     * The caller's mode byte decides how applyPair casts subject and content, so their runtime
     * types must fit that branch or the cast throws.
     */
    public ComposeSurfaceCall(byte b, float f, int i, Object obj, Object obj2) {
        this.mode = b;
        this.subject = obj;
        this.value = f;
        this.content = obj2;
        this.changed = i;
    }
}
