package unnamed;

// The rest of ActionHandler's switch (src/main/java/unnamed/ActionHandler.java): kind 5 reads the
// container's permissions (isGranted, request); no first-commit file declares them, and isGranted
// returns a value no line shows. No first-commit page makes this kind.
/*
            case 5:
                LibraryManager libraryManager = settingsViewModel.container;
                if (libraryManager.permissions.isGranted()) {
                    libraryManager.permissions.request();
                } else {
                    settingsViewModel.zoomLevels.emit(BackEvent.INSTANCE);
                }
                return unit;
*/
