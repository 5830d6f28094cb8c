package unnamed;

// The rest of SettingsItemAction's switch (src/main/java/unnamed/SettingsItemAction.java): the
// settings route (zoomLevels.navigate, SettingsRoute), the container's clearSignIn, CollectorBlock
// kind 2, the button check, combo capture, the music rescan's state copy (RawModel, the first
// commit's settings state, whose role the written SettingsUiState plays with other fields) and
// refreshDialog: no first-commit file declares them or gives their bodies, and no first-commit
// page makes these kinds.
final class SettingsItemActionRest {
    static Object run(byte b, SettingsViewModel settingsViewModel) {
        switch (b) {
            case 0:
                return settingsViewModel.zoomLevels.navigate(SettingsRoute.ROOT);
            case 4:
                settingsViewModel.container.clearSignIn();
                settingsViewModel.resetDialog();
                return Unit.INSTANCE;
            case 5:
                settingsViewModel.launchCollector(new CollectorBlock(2, null, (byte) 2));
                settingsViewModel.container.clearSignIn();
                return Unit.INSTANCE;
            case 7:
                settingsViewModel.beginConfirmButtonCheck();
                return Unit.INSTANCE;
            case 10:
                settingsViewModel.startComboCapture();
                return Unit.INSTANCE;
            case 12: {
                LibraryManager libraryManager = settingsViewModel.container;
                CoroutineLauncher.launch(libraryManager.scope, null, null, new ImportCoroutine(libraryManager, null, (byte) 8), 3);
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                Object value;
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), RawModel.copy((RawModel) value, false, null, null, null, null, new Prompt(28, "Music rescanned", "Checked Lidtop/music for tracks.", null), null, null, 223))) {
                }
                return Unit.INSTANCE;
            }
            case 16:
                settingsViewModel.refreshDialog();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
