package unnamed;

/**
 * The setup's step frame's bar actions (MenuComposables.selectMenu), over the setup view model:
 * kind 2 Back (the view model's retryStep, as the pad's Back does), kind 3 the menu entry (the step's
 * forward action its label names: "Continue" on the controller step, "next" on the others, chosen as
 * the step's button chooses it). Missing from the first commit; written from its callers.
 */
public final class NavigatorActionLambda implements kotlin.jvm.functions.Function0 {
    public final SetupViewModel navigator;
    public final byte kind;

    public NavigatorActionLambda(SetupViewModel navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.navigator.retryStep();
        } else {
            SetupState state = this.navigator.state.getValue();
            this.navigator.onOptionSelected(state.step == Screen.CONTROLLER ? "continue" : "next");
        }
        return kotlin.Unit.INSTANCE;
    }
}
