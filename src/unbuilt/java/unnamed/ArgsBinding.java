/*
 * Holds two arguments, an owner, an index and a flag byte, and replays a composable call with a
 * Composer: kind 0 calls ComposeLayout.dialog with first as a Function0 and second as Options, and
 * any other kind calls ListUtils.layout with first as a ChainableOp and second as a ThemeSet.
 */
package unnamed;

public final class ArgsBinding implements BiAction {
    public final Object first;
    public final Object second;
    public final ComposeGroupWrapper owner;
    public final int index;
    public final byte flagByte;
    public final byte kind;

    public ArgsBinding(Object obj, Object obj2, ComposeGroupWrapper owner, int index, int flags, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.owner = owner;
        this.index = index;
        // Only the low 8 bits of flags survive the byte cast, e.g. 0x1FF becomes -1.
        this.flagByte = (byte) flags;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeLayout.dialog((Function0) this.first, (Options) this.second, this.owner, composer, CursorUtil.updateFlags(this.index | 1), this.flagByte);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ListUtils.layout((ChainableOp) this.first, (ThemeSet) this.second, this.owner, composer2, CursorUtil.updateFlags(this.index | 1), this.flagByte);
                return Unit.INSTANCE;
        }
    }
}
