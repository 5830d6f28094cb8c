package unnamed;

/**
 * The restart block of the onboarding steps that take the setup state and the wide flag
 * (OnboardingScreens: kind 0 showStartScreen, 1 showOptionalSettings, 2 showControlsDialog):
 * recomposes the step with the arguments of its last composition. Missing from the first commit;
 * written from its callers.
 */
public final class DialogUpdate implements BiAction {
    public final SetupState state;
    public final boolean wide;
    public final int changed;
    public final byte kind;

    public DialogUpdate(SetupState state, boolean wide, int changed, byte kind) {
        this.state = state;
        this.wide = wide;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            OnboardingScreens.showStartScreen(this.state, this.wide, (Composer) composer, flags);
        } else if (this.kind == 1) {
            OnboardingScreens.showOptionalSettings(this.state, this.wide, (Composer) composer, flags);
        } else if (this.kind == 2) {
            OnboardingScreens.showControlsDialog(this.state, this.wide, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
