package unnamed;

/**
 * The controls step's content (OnboardingScreens.showControlsDialog's content in its step frame):
 * when the frame is not wide (it lays its overlay, the controls panel, beside the content only when
 * wide), the controls panel (ComposeSwitchLambda kind 10: the pad's button diagram, the button-check
 * line and the device model chip) with the detected pad's family and confirm and back as the step
 * trades them; then one console chip per console the view model offers (OnboardingScreens.
 * showConsoleChip, ids SetupViewModel.CONTROLLER_NAMES), the console the view model's selectConsole
 * stored in the settings (glyph_override) chosen. Missing from the first commit; written from its caller.
 */
public final class ContinueAction implements ActionCallback {
    public final Direction confirm;
    public final ConsoleType console;
    public final Direction back;
    public final SetupViewModel navigator;
    public final SetupState state;
    public final boolean wide;

    public ContinueAction(Direction confirm, ConsoleType console, Direction back, SetupViewModel navigator, SetupState state, boolean wide) {
        this.confirm = confirm;
        this.console = console;
        this.back = back;
        this.navigator = navigator;
        this.state = state;
        this.wide = wide;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!this.wide) {
            new ComposeSwitchLambda(this.console, this.state, this.confirm, this.back, (byte) 10).invoke(scope, composer, 0);
        }
        Object settings = ((androidx.compose.runtime.State) (Object) StateCollectors.collectWithInitial(
                this.navigator.getManager().getSettingsRepository().getSettings(), null, composer, 0, 0)).getValue();
        String chosen = settings == null ? null : ((AppSettings) settings).glyphOverride;
        for (String name : SetupViewModel.Companion.getCONTROLLER_NAMES()) {
            ConsoleType type = "nintendo".equals(name) ? ConsoleType.Nintendo
                    : "playstation".equals(name) ? ConsoleType.PlayStation : ConsoleType.Xbox;
            OnboardingScreens.showConsoleChip(name, this.state, type, type.name().equals(chosen), ModifierBase.INSTANCE, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The controls panel as the frame's overlay (wide windows): the frame hands its overlay a box
     * scope, and the panel (ComposeSwitchLambda kind 10) takes a column's, so it gets the column scope.
     */
    public static ActionCallback overlay(ComposeSwitchLambda panel) {
        return new ActionCallback() {
            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                return panel.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, changed);
            }
        };
    }
}
