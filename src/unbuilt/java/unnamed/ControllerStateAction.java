package unnamed;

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
            case 4:
                {
                    DialogHost state = viewModel.state;
                    SetupState value = (SetupState) state.getValue();
                    if (value.ready && value.screen == Screen.HELLO) {
                        DialogHost dialogHost = SetupSignals.state;
                        SetupSignals.clear();
                        Object next;
                        while (!state.compareAndSet(next = state.getValue(),
                                SetupState.copy((SetupState) next, null, null, null, false, true, false, false, null, null, null, null,
                                null, false, false, null, null, null, 0, null, null, null, null, false, false, false,
                                false, null, false, null, null, false, false, false, null, null, -33, 127))) {}
                        viewModel.navigateTo(Screen.CONTROLLER);
                    }
                    return unit;
                }
            default:
                viewModel.retryStep();
                return unit;
        }
    }
}
