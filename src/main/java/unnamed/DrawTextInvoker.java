/*
 * Restartable drawing callback that captures every argument of CursorUtil.render and replays them
 * with the supplied Composer each time it is invoked, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrawTextInvoker implements Function2 {
    public final ChainableOp style;
    public final ScreenSource textLayout;
    public final long startTime;
    public final short flags;
    public final byte mode;
    public final float fraction;

    public DrawTextInvoker(ScreenSource textLayout, long startTime, float fraction, ChainableOp style, int flags, int mode) {
        this.textLayout = textLayout;
        this.startTime = startTime;
        this.fraction = fraction;
        this.style = style;
        // Narrowing keeps only the low 16 bits of flags and the low 8 bits of mode, so flags
        // 0x10001 is stored as 1.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed but unused; render receives the stored flags with bit 0
        // forced on, passed through CursorUtil.updateFlags.
        int changedFlags = CursorUtil.updateFlags(this.flags | 1);
        long startTime = this.startTime;
        float fraction = this.fraction;
        CursorUtil.render(this.textLayout, startTime, fraction, this.style, composer, changedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
