package unnamed;

/**
 * The restart block of OnboardingScreens.drawControllerDiagram: recomposes the diagram with the
 * arguments of its last composition. Missing from the first commit; written from its caller.
 */
public final class DrawDiagramUpdate implements BiAction {
    public final ConsoleType consoleType;
    public final Direction direction;
    public final float size;
    public final boolean backdrop;
    public final int changed;
    public final int defaults;

    public DrawDiagramUpdate(ConsoleType consoleType, Direction direction, float size, boolean backdrop, int changed, int defaults) {
        this.consoleType = consoleType;
        this.direction = direction;
        this.size = size;
        this.backdrop = backdrop;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object applyPair(Object composer, Object changedArg) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OnboardingScreens.drawControllerDiagram(this.consoleType, this.direction, this.size, this.backdrop, (Composer) composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
