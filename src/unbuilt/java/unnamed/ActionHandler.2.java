package unnamed;

// The rest of ActionHandler's switch (src/main/java/unnamed/ActionHandler.java): kind 5 reads the
// container's permissions (isGranted, request), kind 12 launches BackgroundTask3 kind 14 over the
// settings' view model and kind 20 launches CollectorBlock kind 1; no first-commit file declares
// those or gives their bodies, and no first-commit page makes these kinds.
/*
            case 5:
                LibraryManager libraryManager = settingsViewModel.container;
                if (libraryManager.permissions.isGranted()) {
                    libraryManager.permissions.request();
                } else {
                    settingsViewModel.zoomLevels.emit(BackEvent.INSTANCE);
                }
                return unit;
            case 12:
                Coroutines.launch(settingsViewModel.scope, null, null, new BackgroundTask3((byte) 14, null, settingsViewModel), 3);
                return unit;
            case 20:
                // resetDialog runs before launchCollector; swapping them would start the collector
                // first.
                settingsViewModel.resetDialog();
                settingsViewModel.launchCollector(new CollectorBlock(2, null, (byte) 1));
                return unit;
*/
