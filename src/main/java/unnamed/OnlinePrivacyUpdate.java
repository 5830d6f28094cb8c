package unnamed;

/**
 * The restart block of OnboardingScreens.showOnlinePrivacy: recomposes the panel with the arguments
 * of its last composition. Missing from the first commit; written from its caller (which passes a
 * kind, 26, of a merged class that is not there; the kind selects nothing here).
 */
public final class OnlinePrivacyUpdate implements BiAction {
    public final SetupState state;
    public final ChainableOp modifier;
    public final int changed;
    public final byte kind;

    public OnlinePrivacyUpdate(SetupState state, ChainableOp modifier, int changed, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OnboardingScreens.showOnlinePrivacy(this.state, this.modifier, (Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
