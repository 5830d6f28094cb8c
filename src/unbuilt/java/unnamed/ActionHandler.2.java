package unnamed;

// The rest of ActionHandler's switch (src/main/java/unnamed/ActionHandler.java builds kind 10,
// the settings' "Add folder" 1, the restore, the notices 19, 22 and 23, the licences 27 and 28 and the credits). These kinds call
// view-model members and coroutines that are not built (zoomLevels' other events, pushNavStep, resetToStart,
// launchCollector, UpdateActionCoroutine, SuspendBlock, BackgroundTask3 kind 14 and
// RestoreBackupCoroutine kind 0). The default, the credits, is built.
final class ActionHandlerRest {
    static Object run(byte kind, SettingsViewModel settingsViewModel, e66 unit) {
        switch (kind) {
            case 0:
                settingsViewModel.resetToStart();
                return unit;
            // Kinds 2, 3, 4 and 13 launch the same coroutine class and differ only in the byte
            // passed to it.
            case 2:
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 5), 3);
                return unit;
            case 3:
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 1), 3);
                return unit;
            case 4:
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 0), 3);
                return unit;
            case 5:
                LibraryManager libraryManager = settingsViewModel.container;
                if (libraryManager.permissions.isGranted()) {
                    libraryManager.permissions.request();
                } else {
                    settingsViewModel.zoomLevels.emit(BackEvent.INSTANCE);
                }
                return unit;
            case 6:
                settingsViewModel.zoomLevels.emit(SyncEvent.INSTANCE);
                return unit;
            case 7:
                settingsViewModel.zoomLevels.emit(ResetEvent.INSTANCE);
                return unit;
            case 8:
                settingsViewModel.zoomLevels.emit(CloseEvent.INSTANCE);
                return unit;
            case 9:
                Coroutines.launch(settingsViewModel.scope, null, null, new SuspendBlock((byte) 29, null, settingsViewModel), 3);
                return unit;
            case 11:
                settingsViewModel.pushNavStep(LibraryNav.INSTANCE, 0);
                return unit;
            case 12:
                Coroutines.launch(settingsViewModel.scope, null, null, new BackgroundTask3((byte) 14, null, settingsViewModel), 3);
                return unit;
            case 13:
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 4), 3);
                return unit;
            case 14:
                settingsViewModel.pushNavStep(AppearanceNav.INSTANCE, 0);
                return unit;
            case 15:
                settingsViewModel.pushNavStep(KidsNav.INSTANCE, 0);
                return unit;
            case 16:
                settingsViewModel.pushNavStep(BackupNav.INSTANCE, 0);
                return unit;
            case 17:
                Coroutines.launch(settingsViewModel.scope, null, null, new RestoreBackupCoroutine(settingsViewModel, null, (byte) 0), 3);
                return unit;
            // Same effect as kind 0.
            case 18:
                settingsViewModel.resetToStart();
                return unit;
            case 20:
                // resetDialog runs before launchCollector; swapping them would start the collector
                // first.
                settingsViewModel.resetDialog();
                settingsViewModel.launchCollector(new CollectorBlock(2, null, (byte) 1));
                return unit;
            case 21:
                settingsViewModel.zoomLevels.emit(ConfirmEvent.INSTANCE);
                return unit;
            case 24:
                settingsViewModel.pushNavStep(ThemeNav.INSTANCE, 0);
                return unit;
            case 25:
                settingsViewModel.pushNavStep(SoundNav.INSTANCE, 0);
                return unit;
            case 26:
                settingsViewModel.pushNavStep(AboutNav.INSTANCE, 0);
                return unit;
            default:
                // The default (the credits) is built in ActionHandler.java.
                return unit;
        }
    }
}
