// R8's merged lambda for a tab's click (kind 0: onSelect) and long click (kind 1: onLongPress),
// missing from the first commit: both hand the tab's index to their callback.
package unnamed;

public final class TabSelectAction implements Thunk {
    public final Transformer callback;
    public final int index;
    public final byte kind;

    public TabSelectAction(Transformer callback, int index, byte kind) {
        this.callback = callback;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.transform(index);
        return kotlin.Unit.INSTANCE;
    }
}
