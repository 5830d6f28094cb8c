package unnamed;

// ActionDispatcher's modes 0 and 1 (src/main/java/unnamed/ActionDispatcher.java builds mode 2, the
// per-system download folder): mode 0 launches ItemResolveCoroutine.kt, a waiting file, and mode 1
// ItemSelectCoroutine, declared nowhere in the first commit, a coroutine whose body no line shows.
/*
            case 0: {
                int intValue = integer;
                SettingsViewModel settingsViewModel = this.viewModel;
                Coroutines.launch(settingsViewModel.scope, null, null, new ItemResolveCoroutine(settingsViewModel, this.sectionTitle, this.settings, intValue, null), 3);
                return unit;
            }
            case 1: {
                int intValue = integer;
                SettingsViewModel settingsViewModel = this.viewModel;
                Coroutines.launch(settingsViewModel.scope, null, null, new ItemSelectCoroutine(settingsViewModel, this.sectionTitle, this.settings, intValue, null), 3);
                return unit;
            }
*/
