/*
 * Holds the arguments for one of two draw calls and runs it when applyPair is invoked, with p1 as
 * the composer and p2 ignored. Kind 0 draws a DataSource through ContentLayoutCall.render with a
 * ChainableOp; kind 1 draws a MenuEntry through UiUtils.renderEntry with MenuActions. The
 * constructor chosen fixes kind and, with it, which types source and extra hold.
 */
package unnamed;

// MenuEntry here is the entry UiUtils.renderEntry draws, only a type (unnamed/alias/MenuEntry.java).
import unnamed.alias.MenuEntry;

public final class SuspendDispatchLambda implements BiAction {
    // Selects which of the two calls applyPair makes; set by the constructor used.
    public final byte kind;
    public final Object source;
    public final Object extra; // ChainableOp for kind 0, MenuActions otherwise
    public final float size;
    public final boolean enabled;

    public SuspendDispatchLambda(DataSource header, float height, boolean enabled, ChainableOp modifier, int changed) {
        this.kind = 0;
        this.source = header;
        this.size = height;
        this.enabled = enabled;
        this.extra = modifier;
    }

    public SuspendDispatchLambda(MenuEntry server, MenuActions serverAction, float height, boolean enabled, int changed) {
        this.kind = 1;
        this.source = server;
        this.extra = serverAction;
        this.size = height;
        this.enabled = enabled;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        // The casts in each branch rely on kind matching what the constructor stored in source and
        // extra. Both branches pass the fixed flags from CursorUtil.adjustFlags(1) rather than a
        // stored value, and both return e66.a.
        switch (this.kind) {
            case 0: {
                DataSource source = (DataSource) this.source;
                ChainableOp modifier = (ChainableOp) this.extra;
                mt1 composer = (mt1) p1;
                ContentLayoutCall.render(source, this.size, this.enabled, modifier, composer, CursorUtil.adjustFlags(1));
                return e66.a;
            }
            default: {
                MenuEntry server = (MenuEntry) this.source;
                MenuActions serverAction = (MenuActions) this.extra;
                mt1 composer = (mt1) p1;
                UiUtils.renderEntry(server, serverAction, this.size, this.enabled, composer, CursorUtil.adjustFlags(1));
                break;
            }
        }
        return e66.a;
    }

}
