package unnamed;

// The rest of SettingsItemAction's switch (src/main/java/unnamed/SettingsItemAction.java): the
// settings route (zoomLevels.navigate, declared nowhere, whose result the kind returns; SettingsRoute)
// and the music rescan (ImportCoroutine kind 8, no body in the first commit; its dialog is made with
// Prompt's first-commit constructor, which the tree's Prompt, an account's text prompt, lacks). No
// first-commit page makes these kinds.
final class SettingsItemActionRest {
    static Object run(byte b, SettingsViewModel settingsViewModel) {
        switch (b) {
            case 0:
                return settingsViewModel.zoomLevels.navigate(SettingsRoute.ROOT);
            case 12: {
                LibraryManager libraryManager = settingsViewModel.container;
                CoroutineLauncher.launch(libraryManager.scope, null, null, new ImportCoroutine(libraryManager, null, (byte) 8), 3);
                MutableStateFlow mutableStateFlow = settingsViewModel.state;
                Object value;
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), RawModel.copy((RawModel) value, false, null, null, null, null, new Prompt(28, "Music rescanned", "Checked Lidtop/music for tracks.", null), null, null, 223))) {
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
