package unnamed;

// ActionDispatcher's mode 1 (src/main/java/unnamed/ActionDispatcher.java builds mode 0, the system's
// emulator pick, and mode 2, the per-system download folder): it launches ItemSelectCoroutine,
// declared nowhere in the first commit, a coroutine whose body no line shows.
/*
            case 1: {
                int intValue = integer;
                SettingsViewModel settingsViewModel = this.viewModel;
                Coroutines.launch(settingsViewModel.scope, null, null, new ItemSelectCoroutine(settingsViewModel, this.sectionTitle, this.settings, intValue, null), 3);
                return unit;
            }
*/
