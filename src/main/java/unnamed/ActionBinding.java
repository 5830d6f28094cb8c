/*
 * Binds a name, label state, index and flags to a two-argument callback: applyPair treats its
 * first argument as the composer and renders TitleText with the stored values, passing the flags
 * through CursorUtil.toFlags with bit 1 forced on.
 */
package unnamed;

import kotlin.Unit;

public final class ActionBinding implements BiAction {
    public final int index;
    public final String name;
    public final short flags;
    public final LabelState type;

    public ActionBinding(String string, LabelState labelState, int n, int n2) {
        this.name = string;
        this.type = labelState;
        this.index = n;
        // Narrowed to 16 bits, so 65537 is stored as 1.
        this.flags = (short)n2;
    }

    @Override
    public final Object applyPair(Object object, Object object2) {
        int n = ((Number)object2).intValue();
        object = (Composer)object;
        object2 = this.name;
        LabelState labelState = this.type;
        int n2 = this.index;
        n = this.flags;
        int n3 = CursorUtil.toFlags(n | 1);
        DeveloperNames.TitleText((String)object2, labelState, n2, (UiComposer)object, n3);
        return Unit.INSTANCE;
    }
}
