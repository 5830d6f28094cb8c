package unnamed;

import com.zenvevio.launcher.ui.home.mobile.SleepAccessibilityService;

// The rest of SettingsItemAction's switch (src/main/java/unnamed/SettingsItemAction.java builds
// kinds 1, 3, 6, 13, 14, 15 and the default): navigation (zoomLevels, pushNavStep), update
// actions, sign-in, the button check, combo capture, accessibility settings and the music rescan
// call view-model and container members that are not built.
final class SettingsItemActionRest {
    static Object run(byte b, SettingsViewModel settingsViewModel) {
        switch (b) {
            case 0:
                return settingsViewModel.zoomLevels.navigate(SettingsRoute.ROOT);
            case 2:
                CoroutineLauncher.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 2), 3);
                return Unit.INSTANCE;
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
            case 8:
                settingsViewModel.pushNavStep(NavStep.DEFAULT, 0);
                return Unit.INSTANCE;
            case 9:
                settingsViewModel.pushNavStep(NavTarget.DEFAULT, 0);
                return Unit.INSTANCE;
            case 10:
                settingsViewModel.startComboCapture();
                return Unit.INSTANCE;
            case 11: {
                SleepAccessibilityService sleepAccessibilityService = SleepAccessibilityService.instance;
                SettingsLauncher.openAccessibilitySettings(settingsViewModel.application);
                return Unit.INSTANCE;
            }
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
