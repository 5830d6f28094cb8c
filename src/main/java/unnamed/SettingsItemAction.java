package unnamed;

import kotlin.Unit;

// Built with kind 6 (back up now) and the dialog's dismissal (13, 14, 15 and the default); the
// other kinds wait in SettingsItemAction.2.java (their view-model members are not built).
public final class SettingsItemAction implements Function0 {
    public final byte kind;
    public final SettingsViewModel host;

    public SettingsItemAction(SettingsViewModel settingsViewModel, byte b) {
        this.kind = b;
        this.host = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SettingsViewModel settingsViewModel = this.host;
        switch (b) {
            case 6:
                CoroutineLauncher.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 13:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
            case 14:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
            case 15:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
            default:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
        }
    }
}
