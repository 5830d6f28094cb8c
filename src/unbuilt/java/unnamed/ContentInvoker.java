/*
 * Re-runs a stored composable call: applyPair passes the five saved arguments and its first
 * argument, cast to UiComposer, to content.composeWithArgs, ignores its second argument and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentInvoker implements BiAction {
    public final ComposeGroupWrapper content;
    public final Object arg;
    public final Boolean flag;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;

    public ContentInvoker(
            ComposeGroupWrapper content, Object arg, Boolean flag, Object arg2, Object arg3, Object arg4,
            int flags) {
        this.content = content;
        this.arg = arg;
        this.flag = flag;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // The saved flags pass through ChangedFlagsHelper.updateChangedFlags and then get their
        // lowest bit set.
        content.composeWithArgs(arg, flag, this.arg2, this.arg3, this.arg4, (UiComposer)obj, ChangedFlagsHelper.updateChangedFlags(this.flags) | 1);
        return UnitValue.INSTANCE;
    }
}
