/*
 * Adapts a SetupViewModel to a no-argument callback whose behavior is fixed by the byte kind given
 * at construction. Kind 3 calls autoAdvance, while kinds 0, 1, 2 and every other value call
 * retryStep, and each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ControllerStateAction implements Function0 {
    public final byte mode;
    public final SetupViewModel viewModel;

    public ControllerStateAction(SetupViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SetupViewModel viewModel = this.viewModel;
        // Kinds 0 to 2 share retryStep with the default branch, so only kind 3 has a different
        // effect.
        switch (mode) {
            case 0:
                viewModel.retryStep();
                return unit;
            case 1:
                viewModel.retryStep();
                return unit;
            case 2:
                viewModel.retryStep();
                return unit;
            case 3:
                viewModel.autoAdvance();
                return unit;
            // Kind 4 (the welcome step's start: SetupState.ready/screen and SetupSignals, missing)
            // is made by no built caller; it runs the default branch.
            default:
                viewModel.retryStep();
                return unit;
        }
    }
}
