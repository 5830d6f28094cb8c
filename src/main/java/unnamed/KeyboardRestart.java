package unnamed;

/**
 * The on-screen keyboard's restart block: recomposes KeyboardLayout.renderKeyboard with the
 * arguments of its last composition. Missing from the first commit; written from its caller, and
 * waits here with it (it calls KeyboardLayout, which waits for KeyEventHandler2; with it, KeyboardLayout,
 * this class and ComposeSurfaceCall mode 0 build together).
 */
public final class KeyboardRestart implements BiAction {
    public final Transformer onKey;
    public final Action onDelete;
    public final Action onSpace;
    public final Action onClear;
    public final Action onDone;
    public final UiModifier modifier;
    public final boolean requestFocus;
    public final boolean showShift;
    public final int changed;
    public final int defaults;

    public KeyboardRestart(Transformer onKey, Action onDelete, Action onSpace, Action onClear, Action onDone, UiModifier modifier,
            boolean requestFocus, boolean showShift, int changed, int defaults) {
        this.onKey = onKey;
        this.onDelete = onDelete;
        this.onSpace = onSpace;
        this.onClear = onClear;
        this.onDone = onDone;
        this.modifier = modifier;
        this.requestFocus = requestFocus;
        this.showShift = showShift;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        KeyboardLayout.renderKeyboard(this.onKey, this.onDelete, this.onSpace, this.onClear, this.onDone, this.modifier, this.requestFocus,
                this.showShift, (UiComposer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
