package unnamed;

/**
 * The restart block of Icons.drawProgressDots: recomposes the dots with the arguments of their last
 * composition. Missing from the first commit; written from its caller.
 */
public final class ProgressDotsUpdate implements BiAction {
    public final int progress;
    public final int all;
    public final ChainableOp modifier;
    public final int changed;

    public ProgressDotsUpdate(int progress, int all, ChainableOp modifier, int changed) {
        this.progress = progress;
        this.all = all;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Icons.drawProgressDots(this.progress, this.all, this.modifier, (UiComposer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
