package unnamed;

/**
 * The restart block of the controls step's console chip (OnboardingScreens.showConsoleChip):
 * recomposes the chip with the arguments of its last composition. Missing from the first commit;
 * written from its caller.
 */
public final class ConsoleChipUpdate implements BiAction {
    public final String name;
    public final SetupState state;
    public final ConsoleType console;
    public final boolean chosen;
    public final ChainableOp modifier;
    public final int changed;

    public ConsoleChipUpdate(String name, SetupState state, ConsoleType console, boolean chosen, ChainableOp modifier, int changed) {
        this.name = name;
        this.state = state;
        this.console = console;
        this.chosen = chosen;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        OnboardingScreens.showConsoleChip(this.name, this.state, this.console, this.chosen, this.modifier, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
