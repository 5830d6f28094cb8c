/*
 * Binds a MenuActions target to one item index, so a later invoke acts on that item and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedCallback implements Task {
    public final byte kind;
    public final MenuActions target;
    public final int index;

    public IndexedCallback(MenuActions menuActions, int index, byte kind) {
        super();
        this.kind = kind;
        this.target = menuActions;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        MenuActions target = this.target;
        // Only kind 0 opens the item; 1, 2 and any other value select it, so kind 5 with index 3
        // calls selectItem(3).
        switch(kind) {
            case 0: {
                target.openItem(index);
                return unit;
            }
            case 1: {
                target.selectItem(index);
                return unit;
            }
            case 2: {
                target.selectItem(index);
                return unit;
            }
            default: {
                target.selectItem(index);
                return unit;
            }
        }
    }
}
