package unnamed;

/**
 * The restart block of the look step (OnboardingScreens.showLookPicker, kind 0): recomposes the
 * step with the setup state of its last composition. Missing from the first commit; written from
 * its caller.
 */
public final class StartScreenUpdate implements BiAction {
    public final SetupState state;
    public final int changed;
    public final byte kind;

    public StartScreenUpdate(SetupState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        OnboardingScreens.showLookPicker(this.state, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
