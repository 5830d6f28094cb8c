/*
 * Holds three arguments and a kind tag so that one of two composable render calls can run later as
 * a two-argument action. Kind 0 renders a panel layout and any other kind renders a prompt row.
 * applyPair casts the stored arguments to the types its branch expects, passes along the composer
 * it receives, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredInvoker2 implements BiAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final short flags;

    public DeferredInvoker2(Object first, Object second, Object third, int flagsInt, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        // The int flags are narrowed to a short, so only their low 16 bits are kept and later
        // widened back for the call.
        this.flags = (short) flagsInt;
    }

    @Override
    public Object applyPair(Object composerObj, Object changedObj) {
        byte currentKind = kind; Unit unit = Unit.INSTANCE; short flagBits = flags; Object thirdArg = third;
        Object secondArg = second; Object firstArg = first;
        switch (currentKind) {
            case 0: {
                PanelState panel = (PanelState) firstArg; Orientation orientation = (Orientation) secondArg; ChainableOp op = (ChainableOp) thirdArg;
                Composer composer = (Composer) composerObj;
                // The stored flags get bit 0 set before CursorUtil.updateChangedFlags transforms
                // them, and changedObj is never read.
                PanelLayout.render(panel, orientation, op, composer, CursorUtil.updateChangedFlags(flagBits | 1));
                return unit;
            }
            default: {
                Prompt prompt = (Prompt) firstArg; String s = (String) secondArg; SettingsViewModel viewModel = (SettingsViewModel) thirdArg;
                Composer composer = (Composer) composerObj;
                FlowBuilder.promptRow(prompt, s, viewModel, composer, CursorUtil.updateChangedFlags(flagBits | 1));
                return unit;
            }
        }
    }
}
