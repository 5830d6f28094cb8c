/*
 * Composable callback that draws a header for the captured modifier and content, picking
 * Icons.drawHeader or Icons2.drawHeader by the byte selector.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements BiAction {

    public final byte switching_field;
    public final ChainableOp modifier;
    public final ComposeGroupWrapper content;

    public ContentLambda2(ChainableOp modifier, ComposeGroupWrapper content,
                          int changed, byte b) {
        this.switching_field = b;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object applyPair(Object var1, Object var2) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        ComposeGroupWrapper content = this.content;
        ChainableOp modifier = this.modifier;

        Composer composer = (Composer) var1;
        ((Integer) var2).getClass();

        // Selector 0 uses Icons, and every other value, not only 1, falls through to Icons2. Both
        // calls pass updateChangedFlags(49) whatever the incoming Integer holds, since that
        // Integer is only cast.
        switch (b) {
            case 0:
                Icons.drawHeader(modifier, content, composer, CursorUtil.updateChangedFlags(49));
                return unit;
            default:
                Icons2.drawHeader(modifier, content, composer, CursorUtil.updateChangedFlags(49));
                return unit;
        }
    }
}
