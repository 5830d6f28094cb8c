// Compile-time declaration, under the name MainViewModel, of the settings view model (SettingsViewModel.kt):
// BackgroundTask's kinds 15 to 19 (kind 18 is the hidden games page's Show handler, which
// SettingsBuildFunction makes over the settings view model) and ScanCoroutine read it by this name.
// src/main/mapping/MainViewModel.txt binds the name and its members onto SettingsViewModel and drops
// this declaration: its scope, and its page push (kind 15 pushes a system's page, SearchResult).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class MainViewModel {
    public CoroutineScope scope;

    public void pushNavStep(SettingsPage page, int focus) {
        throw new UnsupportedOperationException();
    }
}
