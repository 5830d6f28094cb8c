/*
 * A two-argument callback whose behaviour is picked by the kind byte set in the constructor; the
 * other fields are the values that branch needs.
 */
package unnamed;

import kotlin.Unit;

public final class StateLambda2 implements BiAction {
    public final byte kind;
    public final Object receiver;
    public final boolean enabled;
    public final Object payload;
    public final int bits;

    @Override
    public Object applyPair(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int bits = this.bits;
        Object payload = this.payload;
        Object receiver = this.receiver;
        boolean enabled = this.enabled;
        // Only kind 0 is handled here; any other kind reaches the default branch and throws.
        switch (kind) {
            case 0: {
                RemoteGame2 remoteGame2 = (RemoteGame2)receiver;
                ChainableOp chainableOp = (ChainableOp)payload;
                Composer composer = (Composer)first;
                ((Integer) second).getClass();
                GameListRows.drawDownloadStatus(remoteGame2, enabled, chainableOp, composer, CursorUtil.updateFlags(bits | 1));
                return unit;
            }

            // Kind 1 (PageListComponents.drawEntryList) and the default branch (the text selection
            // cursor) wait in StateLambda2.2; no built line makes those kinds.
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Arguments arrive as kind, bits, receiver, payload, enabled, which is not the order the
     * fields are declared in.
     */
    public StateLambda2(byte b, int i, Object receiver, Object payload, boolean enabled) {
        this.kind = b;
        this.receiver = receiver;
        this.enabled = enabled;
        this.payload = payload;
        this.bits = i;
    }
}
